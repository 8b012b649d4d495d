package com.moengage.core.internal.model.analytics

/**
 * Where a session came from.
 */
data class TrafficSource(val source: String?, val medium: String? = null, val campaignName: String? = null)
