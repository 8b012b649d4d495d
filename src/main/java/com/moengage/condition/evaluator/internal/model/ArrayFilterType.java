/*
 * Declares two array matching modes and gives them a serializer that is created lazily, cached,
 * and reached through Companion.serializer().
 */
package com.moengage.condition.evaluator.internal.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;

public enum ArrayFilterType {
    ANY_OF,
    ALL_OF;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Lazy $cachedSerializer$delegate;

    static {
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only the
        // first stored value is returned from then on.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ArrayFilterType$Companion$1.INSTANCE);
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
            // Every call after the first returns the same cached serializer instance.
            return (KSerializer) ArrayFilterType.$cachedSerializer$delegate.getValue();
        }
    }
}
