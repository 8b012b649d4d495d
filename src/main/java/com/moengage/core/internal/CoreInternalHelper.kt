package com.moengage.core.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.interceptor.Interceptor
import com.moengage.core.internal.rest.interceptor.LoggingInterceptor

/**
 * Core services that other modules use for an instance.
 */
internal object CoreInternalHelper {

    /**
     * Interceptors every request of the instance passes through.
     */
    fun getInterceptorRequestHandlers(context: Context, sdkInstance: SdkInstance): List<Interceptor> =
        listOf(LoggingInterceptor(sdkInstance.logger))
}
