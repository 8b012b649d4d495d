/*
 * Holds the per-instance sync listener set through the public entry point. The field is volatile,
 * so a listener set on one thread is seen by other threads that call the getter.
 */
package com.moengage.cards.core.internal.repository;

import com.moengage.cards.core.listener.SyncCompleteListener;

/**
 * In-memory state of the cards module for one instance.
 */
public final class CardCache {
    /**
     * Told about syncs that no caller waits on (user state changes).
     */
    private volatile SyncCompleteListener syncCompleteListener;

    public final SyncCompleteListener getSyncCompleteListener() {
        return this.syncCompleteListener;
    }

    public final void setSyncCompleteListener(SyncCompleteListener syncCompleteListener) {
        this.syncCompleteListener = syncCompleteListener;
    }
}
