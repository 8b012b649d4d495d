/*
 * Turns a cards sync completion into a CardsSyncEvent tagged with this listener's event type. It
 * then routes the event through the cards event handler for the app id.
 */
package com.moengage.plugin.base.cards.internal

import com.moengage.cards.core.listener.SyncCompleteListener
import com.moengage.cards.core.model.SyncCompleteData
import com.moengage.core.model.AccountMeta
import com.moengage.plugin.base.cards.internal.model.events.CardEventType
import com.moengage.plugin.base.cards.internal.model.events.CardsSyncEvent

internal class CardSyncListener(
    private val appId: String,
    private val cardEventType: CardEventType
) : SyncCompleteListener {

    private val tag = "MoECardsPlugin3.1.0_CardSyncListener"

    override fun onSyncComplete(data: SyncCompleteData?) {
        logger.log {
            "$tag onSyncComplete(): Sync Complete Data, data:$data $cardEventType"
        }
        // A null sync result is still forwarded. The handler either emits the event at once or
        // queues it until it is initialised.
        delegateEventToHandler(
            AccountMeta(appId),
            CardsSyncEvent(data, cardEventType, AccountMeta(appId))
        )
    }
}
