/*
 * Callback through which the cards module reports the end of a sync.
 */
package com.moengage.cards.core.listener;

import com.moengage.cards.core.model.SyncCompleteData;

/**
 * Told when a card sync ends; null when the sync failed. Called on the main thread.
 */
public interface SyncCompleteListener {
    void onSyncComplete(SyncCompleteData data);
}
