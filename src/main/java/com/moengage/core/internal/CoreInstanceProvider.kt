/*
 * Caches one CoreRepository and one AnalyticsHandler per instance id, so every caller for an
 * instance shares the same objects. Each map is locked on itself while it is read and filled, so
 * two threads cannot create two objects for one id.
 */
package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.analytics.AnalyticsHandler
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.repository.CoreRepository

/**
 * Keeps one repository and one analytics handler per instance id, created on first use.
 */
object CoreInstanceProvider {

    private val repositories = mutableMapOf<String, CoreRepository>()

    private val analyticsHandlers = mutableMapOf<String, AnalyticsHandler>()

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): CoreRepository =
        synchronized(repositories) {
            // The context and instance from the first call are the ones kept. Later calls for the
            // same id get that repository back, whatever objects they pass.
            repositories.getOrPut(sdkInstance.instanceMeta.instanceId) { CoreRepository(context, sdkInstance) }
        }

    @JvmName("getAnalyticsHandlerForInstance\$core_defaultRelease")
    fun getAnalyticsHandlerForInstance(context: Context, sdkInstance: SdkInstance): AnalyticsHandler =
        synchronized(analyticsHandlers) {
            analyticsHandlers.getOrPut(sdkInstance.instanceMeta.instanceId) { AnalyticsHandler(context, sdkInstance) }
        }
}
