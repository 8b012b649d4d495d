/*
 * Callback through which the cards module reports how many cards are new.
 */
package com.moengage.cards.core.listener;

import com.moengage.cards.core.model.NewCardCountData;

/**
 * Receives the count of new cards, or null when it could not be read. Called on the main thread.
 */
public interface NewCardCountAvailableListener {
    void onCountAvailable(NewCardCountData data);
}
