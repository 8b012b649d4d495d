/*
 * Holds a single remote-config flag for whether the condition evaluator is enabled.
 */
package com.moengage.core.internal.remoteconfig

data class KmmModuleStatus(
    val isConditionEvaluatorEnabled: Boolean
)
