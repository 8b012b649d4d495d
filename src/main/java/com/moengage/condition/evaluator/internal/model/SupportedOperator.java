/*
 * Declares nineteen condition operators with a serializer that is built lazily and cached;
 * serialized data uses the wire names rather than the constant names, such as "is" for EQUAL_TO.
 */
package com.moengage.condition.evaluator.internal.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;

public enum SupportedOperator {
    EQUAL_TO,
    LESS_THAN,
    GREATER_THAN,
    BETWEEN,
    IN,
    EXISTS,
    CONTAINS,
    CONTAINS_IN_THE_FOLLOWING,
    STARTS_WITH,
    STARTS_WITH_IN_THE_FOLLOWING,
    ENDS_WITH,
    ENDS_WITH_IN_THE_FOLLOWING,
    IN_THE_LAST,
    IN_THE_NEXT,
    AFTER,
    BEFORE,
    ON,
    TODAY,
    EMPTY;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Lazy $cachedSerializer$delegate;

    static {
        // The serializer is created on the first Companion.serializer() call; PUBLICATION mode
        // keeps the first value if several threads race.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SupportedOperator$Companion$1.INSTANCE);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public KSerializer serializer() {
            // Decoding relies on the names array in SupportedOperator$Companion$1 matching this
            // constant order, so adding or moving a constant means changing that array in step.
            return (KSerializer) SupportedOperator.$cachedSerializer$delegate.getValue();
        }
    }
}
