/*
 * A locked get-or-create: the first call for an instance id builds an InAppController with that
 * instance, and later calls for the same id return that same object.
 */
package com.moengage.inapp.internal

import com.moengage.core.internal.model.SdkInstance

/**
 * Process-wide holder of one in-app controller per SDK instance, keyed by instance id.
 */
object InAppInstanceProvider {
    private val controllers = mutableMapOf<String, InAppController>()

    fun getControllerForInstance(sdkInstance: SdkInstance): InAppController = synchronized(this) {
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { InAppController(sdkInstance) }
    }
}
