/*
 * Thin adapters onto the builder: a char becomes a one-character literal, and lambdas are run
 * against the same builder they receive.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The date-time format DSL's char literal (h), alternativeParsing (a) and optional (W), as
 * ValueTransform calls them.
 */
public final class ov {
    /** Format DSL (ValueTransform): a char literal. */
    public static void h(yg builder, char literal) {
        builder.literal(String.valueOf(literal));
    }

    /** Format DSL (ValueTransform): alternativeParsing, the main branch with its alternatives. */
    public static void a(yg builder, Function1[] alternatives, Function1 primary) {
        // The alternatives run first, in array order, and then the primary, all adding to the same
        // builder.
        for (Function1 alternative : alternatives) {
            alternative.invoke(builder);
        }
        primary.invoke(builder);
    }

    /** Format DSL (ValueTransform): an optional section with the text used when absent. */
    public static void W(yg builder, String ifZero, Function1 section) {
        section.invoke(builder);
    }
}
