/*
 * Reports a finished card sync to the host framework by pairing the SDK's sync result with the
 * sync type and account that CardsEvent keeps.
 */
package com.moengage.plugin.base.cards.internal.model.events;

import com.moengage.cards.core.model.SyncCompleteData;
import com.moengage.core.model.AccountMeta;

/**
 * A finished card sync; data is null when the SDK reported none.
 */
public final class CardsSyncEvent extends CardsEvent {
    private final SyncCompleteData data;

    public CardsSyncEvent(SyncCompleteData data, CardEventType eventType, AccountMeta accountMeta) {
        super(eventType, accountMeta);
        this.data = data;
    }

    public final SyncCompleteData getData() {
        return this.data;
    }

    @Override
    public String toString() {
        // The type and account are read through the base getters because those fields are private
        // to CardsEvent; a null data prints as null.
        return "CardsSyncEvent(data=" + this.data + ", eventType=" + getEventType() + ", accountMeta=" + getAccountMeta() + ')';
    }
}
