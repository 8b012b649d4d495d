package com.moengage.core.internal.model

/**
 * The kinds of value an attribute can hold.
 */
enum class DataTypes {
    STRING,
    INTEGER,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    DATE,
    JSON_OBJECT,
    JSON_ARRAY,
    ARRAY,
    OTHER
}
