// Stand-in for the push module's helper: a plain stand-in, push delivery is not part of this build.
package com.moengage.pushbase.internal;

import android.content.Context;
import android.os.Bundle;

import com.moengage.core.internal.model.SdkInstance;

public class PushHelper {
    public static void b(Context context, SdkInstance sdkInstance, Bundle payload, PushHelper helper) {
    }
}
