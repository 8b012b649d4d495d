/*
 * Classifies attribute values: getDataType maps a String to STRING and anything else to OTHER.
 */
package com.moengage.core.internal.model

/**
 * The kinds of value an attribute can hold, as far as callers tell them apart.
 */
enum class DataTypes {
    STRING,
    OTHER
}
