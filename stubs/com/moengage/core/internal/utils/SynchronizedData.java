// Stand-in for the SDK's lock-guarded value holder: keeps the value its deferred call hands it.
package com.moengage.core.internal.utils;

public final class SynchronizedData {
    private Object value;

    public static void a(SynchronizedData data, Object value) {
        synchronized (data) {
            data.value = value;
        }
    }
}
