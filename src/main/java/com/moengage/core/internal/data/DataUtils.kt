package com.moengage.core.internal.data

import com.moengage.core.internal.model.DataTypes
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date

/**
 * Attribute names the SDK uses that the backend knows under another name.
 */
val BACKEND_NAME_MAPPER: Map<String, String> = mapOf("USER_ATTRIBUTE_UNIQUE_ID" to "uid")

/**
 * The kind of value this is.
 */
fun Any.getDataType(): DataTypes = when (this) {
    is String -> DataTypes.STRING
    is Int, is Short, is Byte -> DataTypes.INTEGER
    is Long -> DataTypes.LONG
    is Float -> DataTypes.FLOAT
    is Double -> DataTypes.DOUBLE
    is Boolean -> DataTypes.BOOLEAN
    is Date -> DataTypes.DATE
    is JSONObject -> DataTypes.JSON_OBJECT
    is JSONArray -> DataTypes.JSON_ARRAY
    is Array<*>, is Collection<*> -> DataTypes.ARRAY
    else -> DataTypes.OTHER
}
