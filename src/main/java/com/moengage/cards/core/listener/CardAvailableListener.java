/*
 * Callback through which the cards module hands the requested cards to the app.
 */
package com.moengage.cards.core.listener;

import com.moengage.cards.core.model.CardData;

/**
 * Receives the cards asked for, or null when they could not be read. Called on the main thread.
 */
public interface CardAvailableListener {
    void onCardAvailable(CardData cardData);
}
