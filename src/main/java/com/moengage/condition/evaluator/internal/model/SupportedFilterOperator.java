/*
 * Names the two ways conditions combine, OR and AND, each holding its lower-case text, "or" or
 * "and", which getValue reads.
 */
package com.moengage.condition.evaluator.internal.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SupportedFilterOperator {
    OR("or"),
    AND("and");
    private final String value;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SupportedFilterOperator(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
