package com.moengage.core.internal.model

/**
 * A module's name and version.
 */
data class ModuleInfo(val moduleName: String, val version: String)
