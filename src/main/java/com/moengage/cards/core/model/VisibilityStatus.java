/*
 * Two visibility states, SHOW and HIDDEN.
 */
package com.moengage.cards.core.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VisibilityStatus {
    SHOW,
    HIDDEN;

    /**
     * Built once from values(), so the entries follow declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
