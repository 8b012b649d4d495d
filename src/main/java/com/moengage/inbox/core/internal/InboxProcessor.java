/*
 * Loads an instance's inbox messages and hands the result to the main thread. loadMessages reads
 * synchronously on the caller's thread. It then posts a TaskRunnable2 carrying the listener and
 * the data through GlobalResources.getMainThread(). deliverMessages only calls the listener with
 * the data it is given.
 */
package com.moengage.inbox.core.internal;

import android.content.Context;

import com.moengage.core.internal.global.GlobalResources;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.model.AccountMeta;
import com.moengage.inbox.core.listener.OnMessagesAvailableListener;
import com.moengage.inbox.core.model.InboxData;

import unnamed.TaskRunnable2;

/**
 * Reads an instance's inbox messages and hands them to a listener on the main thread.
 */
public final class InboxProcessor {

    /**
     * Deferred fetch: the messages with msgTag (all when blank) go to the listener; when they
     * cannot be read the listener gets null.
     */
    public static void loadMessages(InboxProcessor processor, Context context, SdkInstance sdkInstance, String msgTag, OnMessagesAvailableListener listener) {
        // Declared outside the try, so the post below runs whether or not the read succeeded.
        InboxData data = null;
        try {
            data = new InboxData(new AccountMeta(sdkInstance.getInstanceMeta().getAppId()),
                    InboxCoreInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance).getMessages(msgTag));
        } catch (Throwable t) {
            // Catches Throwable, including a malformed payload or a missing column from the
            // repository, so the caller never sees the failure.
            sdkInstance.getLogger().log(1, t, java.util.Collections::emptyList, () -> "InboxCore_InboxProcessor fetchMessages() : ");
        }
        GlobalResources.getMainThread().post(new TaskRunnable2(1, listener, data));
    }

    /**
     * Main-thread half of {@link #loadMessages}: gives the listener its data.
     */
    public static void deliverMessages(OnMessagesAvailableListener listener, InboxData data) {
        listener.onMessagesAvailable(data);
    }
}
