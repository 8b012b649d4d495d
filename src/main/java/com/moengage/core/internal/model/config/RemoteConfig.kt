package com.moengage.core.internal.model.config

/**
 * Configuration sent by the server for an instance.
 */
class RemoteConfig(val dataTrackingConfig: DataTrackingConfig = DataTrackingConfig())

/**
 * Data tracking rules; identities are the attribute names the account treats as user identities.
 */
class DataTrackingConfig(val identities: Set<String> = emptySet())
