// Stand-in for the data-tracking pipeline's entry point: logs each tracked event and sends nothing.
package com.moengage.core.analytics;

import android.content.Context;

import com.moengage.core.Properties;
import com.moengage.core.internal.SdkInstanceManager;
import com.moengage.core.internal.logger.Logger;
import com.moengage.core.internal.model.SdkInstance;

import java.util.Collections;

public final class MoEAnalyticsHelper {
    private MoEAnalyticsHelper() {
    }

    /**
     * Tracks an event for the instance of appId; here it is only logged.
     */
    public static void trackEvent(Context context, String eventName, Properties properties, String appId) {
        SdkInstance sdkInstance = SdkInstanceManager.INSTANCE.getInstanceForAppId(appId);
        if (sdkInstance == null) {
            Logger.print(2, null, () -> "MoEAnalyticsHelper trackEvent() : no instance for " + appId);
            return;
        }
        a(sdkInstance, context, eventName, properties);
    }

    /**
     * Deferred event tracking; here it is only logged.
     */
    public static void a(SdkInstance sdkInstance, Context context, String eventName, Properties properties) {
        sdkInstance.getLogger().log(3, null, Collections::emptyList,
                () -> "MoEAnalyticsHelper trackEvent() : " + eventName + " " + properties);
    }
}
