// Stand-in for the SDK's lock-guarded value holder: nothing reads the value its deferred call hands it.
package com.moengage.core.internal.utils;

public final class SynchronizedData {
    public static void a(SynchronizedData data, Object value) {
    }
}
