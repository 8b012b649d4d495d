package com.moengage.cards.core.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Used to specify the type of action to perform.
 *
 * @see Action
 */
public enum ActionType {
    /**
     * Perform the navigation as defined in the navigationType.
     */
    NAVIGATE;
    /**
     * This is the fixed list of all constants in declaration order, built once when the enum
     * loads.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
