// Stand-in for the Flutter inbox plugin: a plain stand-in, the Flutter host is not part of this build.
package com.moengage.flutter.inbox;

import android.content.Context;

public class MoEngageInboxPlugin {
    public static void g(MoEngageInboxPlugin plugin, Context context) {
    }
}
