package com.moengage.core.internal.data

import com.moengage.core.internal.model.DataTypes

/**
 * Attribute names the SDK uses that the backend knows under another name.
 */
val BACKEND_NAME_MAPPER: Map<String, String> = mapOf("USER_ATTRIBUTE_UNIQUE_ID" to "uid")

/**
 * The kind of value this is.
 */
fun Any.getDataType(): DataTypes = if (this is String) DataTypes.STRING else DataTypes.OTHER
