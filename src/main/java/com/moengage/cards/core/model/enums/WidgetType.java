package com.moengage.cards.core.model.enums;

import unnamed.EnumEntries;
import unnamed.RequestBase;

/**
 * Specifies the type of a widget.
 */
public enum WidgetType {
    IMAGE,
    TEXT,
    BUTTON;
    /**
     * This is the fixed list of all constants in declaration order, built once on load.
     */
    private static final EnumEntries $ENTRIES = RequestBase.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
