/*
 * Callback through which the cards module reports how many cards are unclicked.
 */
package com.moengage.cards.core.listener;

import com.moengage.cards.core.model.UnClickedCountData;

/**
 * Receives the count of cards not clicked yet, or null when it could not be read. Called on the main thread.
 */
public interface UnClickedCountListener {
    void onCountAvailable(UnClickedCountData data);
}
