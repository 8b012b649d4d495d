/*
 * One-method sink: each CardsEvent is passed to emit, and the implementation decides where it
 * goes.
 */
package com.moengage.plugin.base.cards.internal;

import com.moengage.plugin.base.cards.internal.model.events.CardsEvent;

/**
 * Receives the cards events of every instance once that instance is initialised; the host
 * framework (for example a platform channel) implements it and hands it in through
 * setCardsEventEmitter.
 */
public interface CardsEventEmitter {

    void emit(CardsEvent event);
}
