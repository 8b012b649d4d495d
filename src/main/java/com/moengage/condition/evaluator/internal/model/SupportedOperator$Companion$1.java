/*
 * Builds the SupportedOperator serializer from nineteen wire names, paired with the enum constants
 * by position.
 */
package com.moengage.condition.evaluator.internal.model;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

final class SupportedOperator$Companion$1 extends Lambda implements Function0 {
    public static final SupportedOperator$Companion$1 INSTANCE = new SupportedOperator$Companion$1();

    public SupportedOperator$Companion$1() {
        super(0);
    }

    public final KSerializer invoke() {
        // Wire names are camel case and some differ from the constant, such as EQUAL_TO read from
        // "is" and CONTAINS_IN_THE_FOLLOWING from "containsInTheFollowing"; the annotation array
        // holds one null per constant.
        return EnumsKt.createAnnotatedEnumSerializer("com.moengage.condition.evaluator.internal.model.SupportedOperator", SupportedOperator.values(), new String[]{"is", "lessThan", "greaterThan", "between", "in", "exists", "contains", "containsInTheFollowing", "startsWith", "startsWithInTheFollowing", "endsWith", "endsWithInTheFollowing", "inTheLast", "inTheNext", "after", "before", "on", "today", "empty"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null}, null);
    }
}
