// Stand-in for the data-tracking pipeline's entry point: logs each tracked event and sends nothing.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.internal.model.SdkInstance;

import java.util.Collections;

public final class MoEAnalyticsHelper {
    /**
     * Deferred event tracking; here it is only logged.
     */
    public static void a(SdkInstance sdkInstance, Context context, String eventName, Properties properties) {
        sdkInstance.getLogger().log(3, null, Collections::emptyList,
                () -> "MoEAnalyticsHelper trackEvent() : " + eventName + " " + properties);
    }
}
