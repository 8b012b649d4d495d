/*
 * Declares two card template kinds, BASIC and ILLUSTRATION, and exposes them as a Kotlin
 * EnumEntries list built once from values() at class load.
 */
package com.moengage.cards.core.model.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Represents type of card templates available
 */
public enum TemplateType {
    BASIC,
    ILLUSTRATION;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
