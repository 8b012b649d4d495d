/*
 * Declares how a date value in a condition is expressed and supplies its serializer, which is
 * created once on first demand and then cached.
 */
package com.moengage.condition.evaluator.internal.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;

public enum DateValueType {
    /**
     * Relative point in the past.
     * e.g. 5 days ago
     */
    PAST,

    /**
     * Relative point in the future.
     * e.g. 5 days from now
     */
    FUTURE,

    /**
     * A fixed absolute date.
     * e.g. 01/01/2020
     */
    ABSOLUTE;
    /**
     * getEntries returns this list, which is built once from values() when the class loads.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Lazy $cachedSerializer$delegate;

    static {
        // The serializer is not built at class load; the first serializer() call triggers it, and
        // PUBLICATION mode handles a race by keeping the first stored value.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, DateValueType$Companion$1.INSTANCE);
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
            // Serialized names differ from the constant names; for example, PAST is read from
            // "relative_past".
            return (KSerializer) DateValueType.$cachedSerializer$delegate.getValue();
        }
    }
}
