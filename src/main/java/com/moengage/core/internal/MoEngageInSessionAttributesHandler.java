/*
 * Gathers the attributes of the current visit into an InSessionAttributes. These are a visit type
 * taken from the stored first-app-open flag, the day of the week and time of day from the time
 * utilities, and the traffic source name of the current analytics session for this SDK instance.
 * getInSessionAttributes calls getVisitType first, so a null context fails its check before the
 * session lookup.
 */
package com.moengage.core.internal;

import android.content.Context;

import com.moengage.core.internal.model.InSessionAttributes;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.model.VisitType;
import com.moengage.core.internal.model.analytics.TrafficSource;
import com.moengage.core.internal.model.analytics.UserSession;
import com.moengage.core.internal.storage.StorageProvider;
import com.moengage.core.internal.utils.TimeUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MoEngageInSessionAttributesHandler {
    private final SdkInstance sdkInstance;

    public final InSessionAttributes getInSessionAttributes(Context context) {
        VisitType visitType = this.getVisitType(context);
        String dayOfTheWeek = TimeUtilsKt.getDayOfTheWeek();
        String timeOfTheDay = TimeUtilsKt.getTimeOfTheDay();
        TrafficSource source;
        String sourceName;
        // The labeled block exits early once a source name is found. If there is no session, or
        // the session has no source, control falls through and sourceName is null.
        sourceLookup: {
            // The session is looked up through the analytics handler registered for this specific
            // sdkInstance.
            UserSession session = CoreInstanceProvider.INSTANCE.getAnalyticsHandlerForInstance$core_defaultRelease(context, this.sdkInstance).getSession$core_defaultRelease();
            if (session != null) {
                source = session.getSource();
                if (source != null) {
                    sourceName = source.getSource();
                    break sourceLookup;
                }
            }

            sourceName = null;
        }

        return new InSessionAttributes(visitType, dayOfTheWeek, timeOfTheDay, sourceName);
    }

    public final VisitType getVisitType(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A set flag gives NEW and a cleared flag gives RETURNING.
        return StorageProvider.INSTANCE.getCommonStorageHelper$core_defaultRelease().getIsFirstAppOpen(context) ? VisitType.NEW : VisitType.RETURNING;
    }

    public final SdkInstance getSdkInstance() {
        return this.sdkInstance;
    }

    public MoEngageInSessionAttributesHandler(SdkInstance sdkInstance) {
        Intrinsics.checkNotNullParameter(sdkInstance, "sdkInstance");
        this.sdkInstance = sdkInstance;
    }
}
