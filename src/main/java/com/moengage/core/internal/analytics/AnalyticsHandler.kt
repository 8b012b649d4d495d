/*
 * Tracks the current analytics session for one SDK instance. The volatile session field is written
 * only by startSession. That method builds a fresh UserSession with a random UUID, the current
 * time in milliseconds and the given source, stores it, then tells Notifier.
 */
package com.moengage.core.internal.analytics

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.TrafficSource
import com.moengage.core.internal.model.analytics.UserSession
import com.moengage.core.internal.notifier.Notifier
import java.util.UUID

/**
 * Holds one instance's current analytics session.
 */
@Suppress("UNUSED_PARAMETER")
class AnalyticsHandler(context: Context, private val sdkInstance: SdkInstance) {

    /**
     * The current session, or null before the first one starts.
     */
    @Volatile
    @get:JvmName("getSession\$core_defaultRelease")
    var session: UserSession? = null
        private set

    companion object {
        /**
         * Deferred call for a new traffic source: a new session starts with that source, and the
         * instance's state observers are told of it.
         */
        @JvmStatic
        fun startSession(handler: AnalyticsHandler, source: TrafficSource?) {
            // Each call replaces the previous session outright, and a null source is accepted.
            val newSession = UserSession(UUID.randomUUID().toString(), System.currentTimeMillis(), source)
            // Stored before notifying, so observers that read handler.session see the new session.
            handler.session = newSession
            Notifier.onSessionChanged(handler.sdkInstance, newSession)
        }
    }
}
