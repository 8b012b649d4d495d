/*
 * Defines the single check that an evaluator performs.
 */
package com.moengage.condition.evaluator.internal.evaluators;

import com.moengage.condition.evaluator.internal.model.AttributeFilter;

import unnamed.JsonElement;

public interface Evaluator {
    /**
     * Returns whether attributeValue satisfies filter.
     */
    boolean evaluate(AttributeFilter filter, JsonElement attributeValue);
}
