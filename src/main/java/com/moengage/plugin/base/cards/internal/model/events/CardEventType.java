/*
 * Tags each cards event with the kind of sync that produced it.
 */
package com.moengage.plugin.base.cards.internal.model.events;

/**
 * What started the sync a cards event reports.
 */
public enum CardEventType {
    GENERIC_SYNC,
    INBOX_OPEN_SYNC,
    PULL_TO_REFRESH_SYNC
}
