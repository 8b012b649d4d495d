package com.google.android.gms.internal.base;

import unnamed.CapacityBase;

/**
 * The base is always built with 10; there is no other constructor.
 */
public final class zam extends CapacityBase {
    public zam() {
        super(10);
    }
}
