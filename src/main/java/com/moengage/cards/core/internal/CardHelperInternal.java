/*
 * Background half of the listener-based public calls. Each instance method submits work to the
 * shared executor, carrying this helper, the context, the SDK instance and the caller's arguments.
 * The static load and run methods do the reading or deleting, log any failure and post a result to
 * the main thread, or null if the work failed. The deliver methods then pass that result to the
 * listener unchanged. Deletion goes through the instance's controller so that deleted-card events
 * are tracked. onInstanceServed keeps a process-wide set of instance ids so that each instance's
 * user state observer is attached once.
 */
package com.moengage.cards.core.internal;

import android.content.Context;

import com.moengage.cards.core.internal.observers.CardUserStateObserver;
import com.moengage.cards.core.internal.repository.CardRepository;
import com.moengage.cards.core.listener.CardAvailableListener;
import com.moengage.cards.core.listener.NewCardCountAvailableListener;
import com.moengage.cards.core.listener.UnClickedCountListener;
import com.moengage.cards.core.model.Card;
import com.moengage.cards.core.model.CardData;
import com.moengage.cards.core.model.NewCardCountData;
import com.moengage.cards.core.model.UnClickedCountData;
import com.moengage.core.internal.global.GlobalResources;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.notifier.Notifier;
import com.moengage.core.internal.utils.CoreUtils;
import com.moengage.core.model.AccountMeta;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.TaggedRunnable;
import unnamed.TaskRunnable;
import unnamed.TaskRunner;

/**
 * The cards module's work for one instance that runs on the background executor, with results
 * handed to listeners on the main thread.
 */
public final class CardHelperInternal {
    private static final String TAG = "CardsCore_CardHelperInternal";

    /**
     * Ids of the instances whose user state the module already observes.
     */
    private static final Set<String> servedInstances = new HashSet<>();

    private final SdkInstance sdkInstance;

    /**
     * The public entry point builds a helper per call, and it holds only the instance, so no state
     * carries over between calls.
     */
    public CardHelperInternal(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
    }

    /**
     * The first time the module serves an instance, its user state changes start reaching the
     * cards.
     */
    public static void onInstanceServed(Context context, SdkInstance sdkInstance) {
        // The check-and-add is locked, so two threads serving the same new instance attach only
        // one observer; the observer itself is added after the lock is released.
        synchronized (servedInstances) {
            // add returns false for an id already in the set, which ends the call. Ids are never
            // removed, so an instance stays observed for the life of the process.
            if (!servedInstances.add(sdkInstance.getInstanceMeta().getInstanceId())) {
                return;
            }
        }
        // The observer receives the application context derived from the caller's context, not the
        // caller's context itself.
        Notifier.INSTANCE.addUserStateObserver(sdkInstance,
            new CardUserStateObserver(CoreUtils.getApplicationContext(context), sdkInstance));
    }

    public final void deleteCards(Context context, List<Card> cards) {
        // Returns at once; the deletion and its events happen later on the executor, and failures
        // there are only logged.
        GlobalResources.getExecutor().submit(new TaskRunnable(this, context, sdkInstance, cards, 0));
    }

    public final void getNewCardCount(Context context, NewCardCountAvailableListener listener) {
        GlobalResources.getExecutor().submit(new TaskRunnable(this, context, sdkInstance, listener, 1));
    }

    public final void getUnClickedCardCount(Context context, UnClickedCountListener listener) {
        GlobalResources.getExecutor().submit(new TaskRunnable(this, context, sdkInstance, listener, 2));
    }

    public final void getCardsForCategory(Context context, String category, CardAvailableListener listener) {
        GlobalResources.getExecutor().submit(new TaskRunner(this, context, sdkInstance, category, listener, 0));
    }

    /**
     * Any failure is logged and not rethrown. Cards handled before the failure stay deleted, and
     * the remaining cards are not processed.
     */
    public static void runDeleteCards(List<Card> cards, Context context, SdkInstance sdkInstance, CardHelperInternal helper) {
        try {
            CardInstanceProvider.INSTANCE.getControllerForInstance$cards_core_defaultRelease(sdkInstance).deleteCards(context, cards);
        } catch (Throwable t) {
            helper.log(1, t, "deleteCards() : ");
        }
    }

    public static void loadNewCardCount(CardHelperInternal helper, Context context, SdkInstance sdkInstance, NewCardCountAvailableListener listener) {
        // Starts as null so that a failed read still reaches the listener, as null, rather than
        // never calling it.
        NewCardCountData data = null;
        try {
            data = new NewCardCountData(accountMeta(sdkInstance), repository(context, sdkInstance).getNewCardCount());
        } catch (Throwable t) {
            helper.log(1, t, "getNewCardCount() : ");
        }
        GlobalResources.getMainThread().post(new TaggedRunnable(5, listener, data));
    }

    public static void loadUnClickedCardCount(CardHelperInternal helper, Context context, SdkInstance sdkInstance, UnClickedCountListener listener) {
        UnClickedCountData data = null;
        try {
            data = new UnClickedCountData(accountMeta(sdkInstance), repository(context, sdkInstance).getUnClickedCardCount());
        } catch (Throwable t) {
            helper.log(1, t, "getUnClickedCardCount() : ");
        }
        GlobalResources.getMainThread().post(new TaggedRunnable(6, listener, data));
    }

    public static void loadCardsForCategory(CardHelperInternal helper, Context context, SdkInstance sdkInstance, String category, CardAvailableListener listener) {
        CardData data = null;
        try {
            // Keeps showable cards with an exact category match. An unknown category gives an
            // empty list, not null.
            data = new CardData(accountMeta(sdkInstance), repository(context, sdkInstance).getCardsForCategory(category));
        } catch (Throwable t) {
            helper.log(1, t, "getCardsForCategory() : ");
        }
        GlobalResources.getMainThread().post(new TaggedRunnable(7, listener, data));
    }

    /**
     * Runs on the main thread; the data is null when the background read failed.
     */
    public static void deliverNewCardCount(NewCardCountAvailableListener listener, NewCardCountData data) {
        listener.onCountAvailable(data);
    }

    public static void deliverUnClickedCardCount(UnClickedCountListener listener, UnClickedCountData data) {
        listener.onCountAvailable(data);
    }

    public static void deliverCardsForCategory(CardAvailableListener listener, CardData data) {
        listener.onCardAvailable(data);
    }

    /**
     * Results identify only the app id of the instance that produced them.
     */
    private static AccountMeta accountMeta(SdkInstance sdkInstance) {
        return new AccountMeta(sdkInstance.getInstanceMeta().getAppId());
    }

    private static CardRepository repository(Context context, SdkInstance sdkInstance) {
        return CardInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance);
    }

    private void log(int level, Throwable t, String message) {
        sdkInstance.getLogger().log(level, t, Collections::emptyList, () -> TAG + " " + message);
    }
}
