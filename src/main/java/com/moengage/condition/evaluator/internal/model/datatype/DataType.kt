/*
 * Contract for typed values in condition evaluation: each implementation wraps one value and
 * defines its own equality test.
 */
package com.moengage.condition.evaluator.internal.model.datatype

/**
 * A value of one supported data type, compared with an expected value of the same type.
 */
interface DataType<T> {
    val value: T

    /**
     * Whether value equals expected, by the rules of the data type.
     */
    fun isEqual(expected: T): Boolean
}
