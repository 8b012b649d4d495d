/*
 * Holds one string with its case-sensitivity flag. Every comparison reads value, which passes both
 * through getCaseSensitiveValue, while toString prints the unadjusted raw string.
 */
package com.moengage.condition.evaluator.internal.model.datatype

import com.moengage.condition.evaluator.internal.UtilsKt.getCaseSensitiveValue

internal data class StringDataType(
    private val rawValue: String,
    private val isCaseSensitive: Boolean
) : DataType<String> {

    override val value: String
        get() = getCaseSensitiveValue(rawValue, isCaseSensitive)

    /**
     * Only this side is adjusted; expected is compared exactly as given.
     */
    override fun isEqual(expected: String): Boolean {
        return value == expected
    }

    fun contains(expected: String): Boolean {
        return value.contains(expected)
    }

    fun endsWith(expected: String): Boolean {
        return value.endsWith(expected)
    }

    fun startsWith(expected: String): Boolean {
        return value.startsWith(expected)
    }

    override fun toString(): String {
        return "StringDataType(value=$rawValue, isCaseSensitive=$isCaseSensitive)"
    }
}
