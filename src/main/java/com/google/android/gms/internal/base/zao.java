/*
 * Registers a broadcast receiver for the given filter and returns what registerReceiver returns:
 * the first matching sticky intent, or null. The three-argument form with RECEIVER_EXPORTED is
 * used only when zan.zaa() returns true.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import unnamed.UtilityBase;

public final class zao extends UtilityBase {
    @ResultIgnorabilityUnspecified
    @Deprecated
    public static Intent zaa(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        if (zan.zaa()) {
            // Newer platforms require an explicit export flag
            return context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            // Otherwise the two-argument form is used, and no export flag is passed.
            return context.registerReceiver(broadcastReceiver, intentFilter);
        }
    }
}
