// Stand-in for the SDK's activity lifecycle tracking: its deferred call does nothing here.
package com.moengage.core.internal.lifecycle;

import android.content.Context;

import com.moengage.core.internal.model.ActivityMetaData;

public final class ActivityLifecycleHandler {
    public static void a(ActivityLifecycleHandler handler, Context context, ActivityMetaData metaData) {
    }
}
