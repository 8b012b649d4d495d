package com.moengage.core.internal

import com.moengage.core.internal.model.SdkInstance

/**
 * Registry of the initialised SDK instances, found by app id.
 */
object SdkInstanceManager {

    private val instances = mutableMapOf<String, SdkInstance>()

    @Synchronized
    fun addInstance(sdkInstance: SdkInstance) {
        instances[sdkInstance.instanceMeta.instanceId] = sdkInstance
    }

    @Synchronized
    fun getInstanceForAppId(appId: String): SdkInstance? = instances[appId]
}
