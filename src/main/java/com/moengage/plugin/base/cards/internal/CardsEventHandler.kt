package com.moengage.plugin.base.cards.internal

import com.moengage.plugin.base.cards.internal.model.events.CardsEvent
import java.util.Collections

internal class CardsEventHandler {

    private val tag = "MoECardsPlugin3.1.0_CardsEventHandler"

    /**
     * Events that arrive before initialisation wait here in arrival order.
     */
    private val messageQueue: MutableList<CardsEvent> = Collections.synchronizedList(mutableListOf())

    private val lock = Any()

    private var isInstanceInitialised = false

    /**
     * Informs the event handler that the module is ready to consume event
     */
    fun onInstanceInitialised() {
        isInstanceInitialised = true
        // The flag is set before flushing, so new events go straight out instead of joining the
        // queue.
        flushQueuedEvents()
    }

    /**
     * Informs the event handler that the module is no longer ready to use the messages
     */
    fun onFrameworkDetached(appId: String) {
        logger.log {
            "$tag onFrameworkDetached() : $appId"
        }
        // Later events are queued again until the next onInstanceInitialised.
        isInstanceInitialised = false
    }

    /**
     * Flush all the messages which are in a queue
     */
    private fun flushQueuedEvents() {
        synchronized(lock) {
            messageQueue.forEach { event ->
                sendEvent(event)
            }
            messageQueue.clear()
        }
    }

    /**
     * Sends an event to the external-framework, or queues it until the instance is initialised
     */
    fun sendOrQueueEvent(event: CardsEvent) {
        synchronized(lock) {
            if (isInstanceInitialised) {
                sendEvent(event)
            } else {
                messageQueue.add(event)
            }
        }
    }

    /**
     * Sends an event to the external-framework
     */
    private fun sendEvent(event: CardsEvent) {
        synchronized(lock) {
            // With no emitter set, the event is dropped and not re-queued.
            eventEmitter?.emit(event)
        }
    }

    companion object {
        /**
         * Shared by every handler instance; the last setEmitter call wins.
         */
        var eventEmitter: CardsEventEmitter? = null

        fun setEmitter(emitter: CardsEventEmitter) {
            this.eventEmitter = emitter
        }
    }
}
