package com.moengage.core.internal.model

/**
 * A user attribute as tracked: its name and value.
 */
data class Attribute(val name: String, val value: Any)
