/*
 * Public inbox entry point. fetchMessages passes straight to InboxProcessor.loadMessages, which
 * reads the database on the calling thread and posts only the result, so a caller on the main
 * thread does the read there.
 */
package com.moengage.inbox.core;

import android.content.Context;

import com.moengage.core.internal.model.SdkInstance;
import com.moengage.inbox.core.internal.InboxProcessor;
import com.moengage.inbox.core.listener.OnMessagesAvailableListener;

/**
 * Inbox entry points.
 */
public final class MoEInboxHelper {

    /**
     * Deferred fetch of the messages with msgTag (all when blank) for the listener.
     */
    public static void fetchMessages(Context context, SdkInstance sdkInstance, OnMessagesAvailableListener listener, String msgTag) {
        InboxProcessor.loadMessages(new InboxProcessor(), context, sdkInstance, msgTag, listener);
    }
}
