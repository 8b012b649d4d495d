/*
 * Builds the SupportedDataType serializer, matching six wire names to the constants by position.
 */
package com.moengage.condition.evaluator.internal.model;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

final class SupportedDataType$Companion$1 extends Lambda implements Function0 {
    public static final SupportedDataType$Companion$1 INSTANCE = new SupportedDataType$Companion$1();

    public SupportedDataType$Companion$1() {
        super(0);
    }

    public final KSerializer invoke() {
        // Most names are the lower-case constant, but DATE is paired with "datetime", so
        // "datetime" decodes to DATE while "date" matches no name in this list.
        return EnumsKt.createAnnotatedEnumSerializer("com.moengage.condition.evaluator.internal.model.SupportedDataType", SupportedDataType.values(), new String[]{"string", "double", "bool", "datetime", "array_string", "array_double"}, new Annotation[][]{null, null, null, null, null, null}, null);
    }
}
