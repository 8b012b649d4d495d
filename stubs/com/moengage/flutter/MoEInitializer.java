// Stand-in for the Flutter plugin's initializer: a plain stand-in, the Flutter host is not part of this build.
package com.moengage.flutter;

import android.content.Context;

public final class MoEInitializer {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void f(Context context, String appId) {
        }
    }
}
