package com.moengage.plugin.base.cards.internal

import com.moengage.core.model.AccountMeta
import com.moengage.plugin.base.cards.internal.model.events.CardsEvent

internal val tag = "MoECardsPlugin3.1.0_CardsEventEmitterHelper"

/**
 * Delegates the event to [CardsEventHandler]. Either the event is emitted or saved into a queue
 *
 * @return Unit
 */
fun delegateEventToHandler(accountMeta: AccountMeta, event: CardsEvent) {
    // Sent at once if the instance is initialised, otherwise queued until it is.
    PluginInstanceProvider.getCardsEventHandlerForInstance(accountMeta.appId).sendOrQueueEvent(event)
}

/**
 * This method is responsible for setting the [CardsEventEmitter].
 *
 * @return Unit
 */
fun setCardsEventEmitter(emitter: CardsEventEmitter) {
    try {
        // The emitter is shared by all instances, so this replaces it for every appId.
        CardsEventHandler.setEmitter(emitter)
    } catch (e: Throwable) {
        // Failures are logged, not thrown.
        logger.log(1, e) {
            "$tag setCardsEventEmitter(): "
        }
    }
}
