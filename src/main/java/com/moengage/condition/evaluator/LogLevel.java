/*
 * Lists five log levels from ERROR to VERBOSE; ordinal() runs from 0 for ERROR up to 4 for
 * VERBOSE.
 */
package com.moengage.condition.evaluator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Represents the level of logging.
 */
public enum LogLevel {
    ERROR,
    WARN,
    INFO,
    DEBUG,
    VERBOSE;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
