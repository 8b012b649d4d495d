/*
 * Declares the attribute value types that a condition can compare, both scalar and array, and
 * exposes a lazily built serializer through its Companion.
 */
package com.moengage.condition.evaluator.internal.model;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;

public enum SupportedDataType {
    STRING,
    DOUBLE,
    BOOL,
    DATE,
    ARRAY_STRING,
    ARRAY_DOUBLE;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private static final Lazy $cachedSerializer$delegate;

    static {
        // The initializer runs on the first serializer() call, not at class load.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SupportedDataType$Companion$1.INSTANCE);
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
            // Returns the cached serializer; constants and wire names line up by position in
            // SupportedDataType$Companion$1, so adding a type needs a matching name there too.
            return (KSerializer) SupportedDataType.$cachedSerializer$delegate.getValue();
        }
    }
}
