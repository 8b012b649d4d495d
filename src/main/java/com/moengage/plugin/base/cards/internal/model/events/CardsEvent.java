/*
 * Base of the cards events sent to the host framework: each subclass hands its sync type and
 * account to this constructor, and both stay fixed for the event's whole life.
 */
package com.moengage.plugin.base.cards.internal.model.events;

import com.moengage.core.model.AccountMeta;

/**
 * An event for the host framework, with its type and the account it belongs to.
 */
public abstract class CardsEvent {
    private final CardEventType eventType;
    private final AccountMeta accountMeta;

    protected CardsEvent(CardEventType eventType, AccountMeta accountMeta) {
        this.eventType = eventType;
        this.accountMeta = accountMeta;
    }

    /**
     * Final, so a subclass such as CardsSyncEvent cannot change what the type and account getters
     * report.
     */
    public final CardEventType getEventType() {
        return this.eventType;
    }

    public final AccountMeta getAccountMeta() {
        return this.accountMeta;
    }
}
