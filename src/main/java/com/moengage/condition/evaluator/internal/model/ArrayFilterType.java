package com.moengage.condition.evaluator.internal.model;

import unnamed.DefaultConstructorMarker;
import kotlin.enums.EnumEntries;
import unnamed.Intrinsics;
import unnamed.KSerializer;
import unnamed.Lazy;
import unnamed.LazyMode;
import kotlin.enums.EnumEntriesKt;

public enum ArrayFilterType {
    ANY_OF,
    ALL_OF;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * serializer() reads this field. The Lazy holder supplies the value on first access.
     */
    private static final Lazy $cachedSerializer$delegate;

    static {
        LazyMode[] modes = LazyMode.$VALUES;
        $cachedSerializer$delegate = Intrinsics.P(ArrayFilterType$Companion$1.INSTANCE);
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

        /**
         * The serial names come from ArrayFilterType$Companion$1, e.g. ANY_OF is read and written
         * as "any_of".
         */
        public KSerializer serializer() {
            return (KSerializer) ArrayFilterType.$cachedSerializer$delegate.getValue();
        }
    }
}
