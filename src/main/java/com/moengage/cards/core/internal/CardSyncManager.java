/*
 * Runs the card syncs of one instance. The three public syncCards overloads submit work to the
 * shared executor, and the static entry points all lead into sync. sync asks the repository
 * whether the sync type's gap has passed, runs the sync, and posts a SyncCompleteData, or null on
 * failure, to the listener on the main thread. A listener enters the running list when its sync is
 * submitted and leaves it after the sync, just before the post; syncs nobody waits on never enter
 * the list.
 */
package com.moengage.cards.core.internal;

import android.content.Context;

import com.moengage.cards.core.internal.repository.CardRepository;
import com.moengage.cards.core.listener.SyncCompleteListener;
import com.moengage.cards.core.model.SyncCompleteData;
import com.moengage.cards.core.model.enums.SyncType;
import com.moengage.core.internal.global.GlobalResources;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.notifier.state.UserStateData;
import com.moengage.core.model.AccountMeta;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DispatchRunnable;
import unnamed.TaskRunnable;
import unnamed.TaskRunner;

/**
 * Runs an instance's card syncs on the background executor and tells the listener, on the main
 * thread, whether the store changed. The dispatchers hold the listener weakly; the manager keeps it
 * until its sync ends, since a listener made for one call (as the plugin's) has no other owner.
 */
public final class CardSyncManager {
    private static final String TAG = "CardsCore_CardSyncManager";

    private final SdkInstance sdkInstance;
    /**
     * Synchronized because listeners are added on the caller's thread and removed on executor
     * threads.
     */
    private final List<SyncCompleteListener> running = Collections.synchronizedList(new ArrayList<>());

    public CardSyncManager(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    /**
     * A sync started by a user state change.
     */
    public final void syncCards(Context context, SyncType syncType, SyncCompleteListener listener, UserStateData data) {
        // Added before submission, so the listener is already held strongly when the worker later
        // reads the weak reference.
        running.add(listener);
        GlobalResources.getExecutor().submit(new TaskRunner(this, context, syncType, new WeakReference<>(listener), data, 1));
    }

    /**
     * A sync a caller waits on (card section opened, pull to refresh).
     */
    public final void syncCards(Context context, SyncType syncType, SyncCompleteListener listener) {
        running.add(listener);
        GlobalResources.getExecutor().submit(new TaskRunnable(this, context, syncType, new WeakReference<>(listener), 3));
    }

    /**
     * A sync nobody waits on.
     */
    public final void syncCards(Context context, SyncType syncType) {
        // Nothing is added to running here, and sync is later called with a null reference.
        GlobalResources.getExecutor().submit(new DispatchRunnable(this, context, syncType, 5));
    }

    public static void syncForUserState(CardSyncManager manager, Context context, SyncType syncType, WeakReference<SyncCompleteListener> listener, UserStateData data) {
        // Only syncs triggered by user state log their trigger; the state data plays no other part
        // in the sync.
        manager.log(4, null, "syncCards() : " + syncType + " for " + data);
        manager.sync(context, syncType, listener);
    }

    public static void syncUnobserved(CardSyncManager manager, Context context, SyncType syncType) {
        manager.sync(context, syncType, null);
    }

    public static void syncForListener(CardSyncManager manager, Context context, SyncType syncType, WeakReference<SyncCompleteListener> listener) {
        manager.sync(context, syncType, listener);
    }

    /**
     * A sync held back by the server's minimum gap reports no updates; a failed one reports null.
     */
    private void sync(Context context, SyncType syncType, WeakReference<SyncCompleteListener> listener) {
        SyncCompleteData data;
        try {
            CardRepository repository = CardInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance);
            // Short-circuits: when the gap has not passed, no request is made and hasUpdates is
            // false. For example, with an INBOX_OPEN gap of 60 s and the last inbox sync 30 s ago,
            // the result is false without calling the server.
            boolean hasUpdates = repository.shouldSync(syncType) && repository.syncCards(syncType);
            data = new SyncCompleteData(new AccountMeta(sdkInstance.getInstanceMeta().getAppId()), syncType, hasUpdates);
        } catch (Throwable t) {
            log(1, t, "sync() : " + syncType);
            data = null;
        }
        // A sync nobody waits on has no reference and ends below with nothing posted. Otherwise
        // the strong local copy keeps the listener alive for the post after it leaves running.
        SyncCompleteListener syncListener = listener == null ? null : listener.get();
        running.remove(syncListener);
        if (syncListener == null) {
            return;
        }
        // Copied to an effectively final local so that the lambda can capture it.
        SyncCompleteData result = data;
        GlobalResources.getMainThread().post(() -> syncListener.onSyncComplete(result));
    }

    private void log(int level, Throwable t, String message) {
        sdkInstance.getLogger().log(level, t, Collections::emptyList, () -> TAG + " " + message);
    }
}
