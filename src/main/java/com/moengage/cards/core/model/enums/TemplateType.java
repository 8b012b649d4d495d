package com.moengage.cards.core.model.enums;

import unnamed.EnumEntries;
import unnamed.RequestBase;

/**
 * Represents type of card templates available
 */
public enum TemplateType {
    BASIC,
    ILLUSTRATION;
    /**
     * This is the fixed list of all constants in declaration order, built once on load.
     */
    private static final EnumEntries $ENTRIES = RequestBase.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
