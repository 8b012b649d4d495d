/*
 * Wraps a list of StringDataType elements and answers array conditions against it. Whole-list
 * equality compares the lists as multisets. The single-string checks delegate each element's test
 * to StringDataType and combine the results under ArrayFilterType: ANY_OF stops at the first hit
 * and ALL_OF at the first miss. Case handling comes from each element's own flag.
 */
package com.moengage.condition.evaluator.internal.model.datatype

import com.moengage.condition.evaluator.internal.model.ArrayFilterType

internal class StringArrayDataType(private val values: List<StringDataType>) : DataType<List<StringDataType>> {

    override val value: List<StringDataType>
        get() = values

    /**
     * Order is ignored: sizes must match and each element's value must match one element of
     * expected that no earlier element matched.
     */
    override fun isEqual(expected: List<StringDataType>): Boolean {
        if (value.size != expected.size) {
            return false
        }
        // Matched entries are removed from this copy, so each duplicate needs its own partner. For
        // example, [a, a] against [a, b] matches the first a, then finds only b left and returns
        // false.
        val remaining = expected.toMutableList()
        for (selfValue in value) {
            var isIncluded = false
            for (expectedValue in remaining) {
                if (expectedValue.value == selfValue.value) {
                    remaining.remove(expectedValue)
                    isIncluded = true
                    break
                }
            }
            if (!isIncluded) {
                return false
            }
        }
        return true
    }

    fun isEqual(expectedValue: String, arrayFilterType: ArrayFilterType = ArrayFilterType.ANY_OF): Boolean {
        for (selfValue in value) {
            when(arrayFilterType) {
                ArrayFilterType.ANY_OF -> if (selfValue.isEqual(expectedValue)) return true
                ArrayFilterType.ALL_OF -> if (!selfValue.isEqual(expectedValue)) return false
            }
        }
        // This line is reached only when no early return fired, so ALL_OF held for every element
        // or ANY_OF found none. An empty list gives true for ALL_OF and false for ANY_OF.
        return arrayFilterType == ArrayFilterType.ALL_OF
    }

    /**
     * This uses the same ANY_OF/ALL_OF loop as isEqual, applied to substring tests; endsWith and
     * startsWith below follow it too.
     */
    fun contains(expectedValue: String, arrayFilterType: ArrayFilterType): Boolean {
        for (selfValue in value) {
            when(arrayFilterType) {
                ArrayFilterType.ANY_OF -> if (selfValue.contains(expectedValue)) return true
                ArrayFilterType.ALL_OF -> if (!selfValue.contains(expectedValue)) return false
            }
        }
        return arrayFilterType == ArrayFilterType.ALL_OF
    }

    fun endsWith(expectedValue: String, arrayFilterType: ArrayFilterType): Boolean {
        for (selfValue in value) {
            when(arrayFilterType) {
                ArrayFilterType.ANY_OF -> if (selfValue.endsWith(expectedValue)) return true
                ArrayFilterType.ALL_OF -> if (!selfValue.endsWith(expectedValue)) return false
            }
        }
        return arrayFilterType == ArrayFilterType.ALL_OF
    }

    fun startsWith(expectedValue: String, arrayFilterType: ArrayFilterType): Boolean {
        for (selfValue in value) {
            when(arrayFilterType) {
                ArrayFilterType.ANY_OF -> if (selfValue.startsWith(expectedValue)) return true
                ArrayFilterType.ALL_OF -> if (!selfValue.startsWith(expectedValue)) return false
            }
        }
        return arrayFilterType == ArrayFilterType.ALL_OF
    }
}
