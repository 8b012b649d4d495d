package com.moengage.cards.core.model;

import unnamed.EnumEntries;
import unnamed.RequestBase;

public enum VisibilityStatus {
    SHOW,
    HIDDEN;

    /**
     * Built once from values(), so it follows declaration order.
     */
    private static final EnumEntries entries = RequestBase.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
