/*
 * Builds the enum serializer for ArrayFilterType, pairing constants with wire names by position:
 * ANY_OF with "any_of" and ALL_OF with "all_of".
 */
package com.moengage.condition.evaluator.internal.model;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

final class ArrayFilterType$Companion$1 extends Lambda implements Function0 {
    public static final ArrayFilterType$Companion$1 INSTANCE = new ArrayFilterType$Companion$1();

    public ArrayFilterType$Companion$1() {
        super(0);
    }

    public final KSerializer invoke() {
        // The names array must keep the order of values(); each constant gets one null annotation
        // entry.
        return EnumsKt.createAnnotatedEnumSerializer("com.moengage.condition.evaluator.internal.model.ArrayFilterType", ArrayFilterType.values(), new String[]{"any_of", "all_of"}, new Annotation[][]{null, null}, null);
    }
}
