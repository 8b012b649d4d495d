package com.moengage.core.internal.model.analytics

/**
 * One analytics session: its id, start time in milliseconds and traffic source, if any.
 */
data class UserSession(val sessionId: String, val startTime: Long, val source: TrafficSource?)
