package com.moengage.condition.evaluator.internal.model;

/**
 * A condition on one attribute, which an Evaluator checks an attribute value against.
 */
public final class AttributeFilter {
}
