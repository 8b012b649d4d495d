package com.moengage.core.internal.model.logging

/**
 * One key and value attached to a log line.
 */
data class LogData(val key: String, val value: Any?)
