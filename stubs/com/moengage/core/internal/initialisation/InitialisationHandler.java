// Stand-in for the SDK initialisation engine: its deferred steps do nothing here.
package com.moengage.core.internal.initialisation;

import android.content.Context;

import com.moengage.core.MoEngage;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.model.SdkState;

public final class InitialisationHandler {
    public static void a(SdkInstance sdkInstance, MoEngage.Builder builder) {
    }

    public static void b(SdkInstance sdkInstance, InitialisationHandler handler) {
    }

    public static void c(SdkInstance sdkInstance, InitialisationHandler handler, Context context, SdkState state) {
    }
}
