/*
 * An LRU cache with untyped keys and values, capped at ten entries.
 */
package com.google.android.gms.internal.base;

import android.util.LruCache;

public final class zam extends LruCache<Object, Object> {
    public zam() {
        super(10);
    }
}
