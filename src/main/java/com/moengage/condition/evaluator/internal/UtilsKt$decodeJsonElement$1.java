/*
 * Supplies the settings for the Json instance that decodeJsonElement builds, as one shared
 * stateless singleton passed to JsonKt.Json.
 */
package com.moengage.condition.evaluator.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.JsonBuilder;

final class UtilsKt$decodeJsonElement$1 extends Lambda implements Function1 {
    public static final UtilsKt$decodeJsonElement$1 INSTANCE = new UtilsKt$decodeJsonElement$1();

    public UtilsKt$decodeJsonElement$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        // The generic entry casts its argument to JsonBuilder, applies the settings and returns
        // Unit.
        invoke((JsonBuilder) o);
        return Unit.INSTANCE;
    }

    public final void invoke(JsonBuilder $this$Json) {
        Intrinsics.checkNotNullParameter($this$Json, "$this$Json");
        // Every decode done through decodeJsonElement runs with ignoreUnknownKeys on and
        // explicitNulls off.
        $this$Json.ignoreUnknownKeys = true;
        $this$Json.explicitNulls = false;
    }
}
