/*
 * Groups an instance's identity, its init config and its replaceable remote config. The logger tag
 * is fixed at construction from the instance id: id "abc" gives tag "MoE_abc".
 */
package com.moengage.core.internal.model

import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.config.InitConfig
import com.moengage.core.internal.model.config.RemoteConfig

/**
 * One initialised SDK instance: who it is, how it was set up and what the server configured.
 */
class SdkInstance(
    val instanceMeta: InstanceMeta,
    val initConfig: InitConfig,
    var remoteConfig: RemoteConfig = RemoteConfig()
) {
    val logger: Logger = Logger("MoE_" + instanceMeta.instanceId)
}

/**
 * The id an instance is kept under; the app id of its account.
 */
data class InstanceMeta(val instanceId: String, val isDefaultInstance: Boolean = true) {
    val appId: String get() = instanceId
}
