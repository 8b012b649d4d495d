/*
 * Single-method interface, so a Java lambda can implement it. data needs a null check before use.
 */
package com.moengage.inbox.core.listener;

import com.moengage.inbox.core.model.InboxData;

/**
 * Receives fetched inbox messages on the main thread; null when they could not be read.
 */
public interface OnMessagesAvailableListener {
    void onMessagesAvailable(InboxData data);
}
