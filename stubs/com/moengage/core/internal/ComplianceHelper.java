// Stand-in for the SDK's compliance (consent and SDK enable/disable) engine: its deferred calls do nothing here.
package com.moengage.core.internal;

import android.content.Context;

import com.moengage.core.internal.model.ComplianceType;
import com.moengage.core.internal.model.SdkStatus;

public final class ComplianceHelper {
    public static void c(ComplianceHelper helper, Context context, SdkStatus status) {
    }

    public static void d(ComplianceHelper helper, Context context, ComplianceType type) {
    }
}
