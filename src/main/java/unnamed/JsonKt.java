/*
 * Builds a configured Json in two steps: the caller's action sets three flags on a JsonBuilder,
 * then those flags are copied into the library's builder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class JsonKt {
    /**
     * Builds a Json from the default one, after builderAction has set the builder's flags.
     */
    public static Json Json(kotlin.jvm.functions.Function1 builderAction) {
        Intrinsics.checkNotNullParameter(builderAction, "builderAction");
        JsonBuilder settings = new JsonBuilder();
        builderAction.invoke(settings);
        // Starts from Json.Default, so every setting not copied keeps its default.
        return new Json(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builder -> {
            builder.setEncodeDefaults(settings.encodeDefaults);
            builder.setExplicitNulls(settings.explicitNulls);
            builder.setIgnoreUnknownKeys(settings.ignoreUnknownKeys);
            return Unit.INSTANCE;
        }));
    }
}
