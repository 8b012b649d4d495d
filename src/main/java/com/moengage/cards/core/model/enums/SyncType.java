/*
 * Declares four sync triggers as enum constants, with a Kotlin EnumEntries list built once from
 * values().
 */
package com.moengage.cards.core.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SyncType {

    APP_OPEN,

    INBOX_OPEN,

    PULL_TO_REFRESH,

    IMMEDIATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
