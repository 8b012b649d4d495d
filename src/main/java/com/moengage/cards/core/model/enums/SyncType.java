package com.moengage.cards.core.model.enums;

import unnamed.EnumEntries;
import unnamed.RequestBase;

public enum SyncType {

    APP_OPEN,

    INBOX_OPEN,

    PULL_TO_REFRESH,

    IMMEDIATE;

    /**
     * This is the fixed list of all constants in declaration order, built once on load.
     */
    private static final EnumEntries $ENTRIES = RequestBase.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
