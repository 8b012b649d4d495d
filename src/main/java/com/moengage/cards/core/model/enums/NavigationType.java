package com.moengage.cards.core.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum is used to specify the type of navigation.
 */
public enum NavigationType {
    DEEPLINK,
    RICHLANDING,
    SCREENNAME;
    /**
     * This is the fixed list of all constants in declaration order, built once on enum load.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
