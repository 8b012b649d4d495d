/*
 * Per-instance worker behind the public card calls. It owns a CardSyncManager for syncs and gets
 * the instance's CardRepository through CardInstanceProvider on every call. Interaction methods
 * update the store synchronously on the caller's thread. Only when the repository reports the card
 * was found do they build event properties and submit the tracking to the background executor.
 * fetchCards hands off to loadCards, which reads the showable cards and posts them to the main
 * thread, where deliverCards wraps them with the app id for the listener.
 */
package com.moengage.cards.core.internal;

import android.content.Context;

import com.moengage.cards.core.internal.repository.CardRepository;
import com.moengage.cards.core.listener.CardAvailableListener;
import com.moengage.cards.core.listener.SyncCompleteListener;
import com.moengage.cards.core.model.Card;
import com.moengage.cards.core.model.CardData;
import com.moengage.cards.core.model.enums.SyncType;
import com.moengage.core.Properties;
import com.moengage.core.PropertiesKt;
import com.moengage.core.internal.global.GlobalResources;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.notifier.state.UserStateData;
import com.moengage.core.model.AccountMeta;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.DispatchRunnable;
import unnamed.TaskRunnable;

/**
 * Runs the card jobs of one instance: syncs, reads for listeners, interactions and logout.
 */
public final class CardController {
    private static final String TAG = "CardsCore_CardController";

    private final SdkInstance sdkInstance;
    private final CardSyncManager syncManager;

    public CardController(SdkInstance sdkInstance) {
        this.sdkInstance = sdkInstance;
        // One sync manager per controller, so its set of waiting listeners is scoped to this
        // instance.
        this.syncManager = new CardSyncManager(sdkInstance);
    }

    /**
     * With state data the sync comes from a user state change; without a listener nobody waits.
     */
    public final void syncCards(Context context, SyncType syncType, SyncCompleteListener listener, UserStateData data) {
        // State data takes precedence even when a listener is also given. The three paths differ
        // only in logging and in whether a listener is held until its sync ends.
        if (data != null) {
            syncManager.syncCards(context, syncType, listener, data);
        } else if (listener != null) {
            syncManager.syncCards(context, syncType, listener);
        } else {
            syncManager.syncCards(context, syncType);
        }
    }

    /**
     * Clears the instance's cards and settings; this device's id stays.
     */
    public final void onLogout(Context context) {
        log(4, null, "onLogout() : ");
        repository(context).clearData();
    }

    /**
     * Reads the cards to show on the background executor and hands them to the listener on the
     * main thread.
     */
    public final void fetchCards(Context context, CardAvailableListener listener) {
        GlobalResources.getExecutor().submit(new DispatchRunnable(this, context, listener, 3));
    }

    /**
     * Background body of fetchCards. A failure while reading or parsing the store is logged, and
     * the listener receives null on the main thread instead of a CardData.
     */
    public static void loadCards(CardController controller, Context context, CardAvailableListener listener) {
        try {
            List<Card> cards = controller.repository(context).getCards();
            GlobalResources.getMainThread().post(new DispatchRunnable(listener, controller, cards, 4));
        } catch (Throwable t) {
            controller.log(1, t, "fetchCards() : ");
            GlobalResources.getMainThread().post(() -> listener.onCardAvailable(null));
        }
    }

    /**
     * Runs on the main thread. The unchecked cast relies on the list coming from getCards, as it
     * does in loadCards.
     */
    public static void deliverCards(CardAvailableListener listener, CardController controller, List<?> cards) {
        listener.onCardAvailable(new CardData(new AccountMeta(controller.sdkInstance.getInstanceMeta().getAppId()), (List<Card>) cards));
    }

    public final void cardShown(Context context, Card card) {
        // The repository returns false for a card id not in the store, so no impression is tracked
        // for it.
        if (repository(context).cardShown(card.getCardId())) {
            trackEvent(context, "MOE_CARD_IMPRESSION", card, null);
        }
    }

    public final void cardClicked(Context context, Card card, int widgetId) {
        // The widget id is boxed here, so every click event carries it, including a widget id of
        // 0.
        if (repository(context).cardClicked(card.getCardId())) {
            trackEvent(context, "MOE_CARD_CLICKED", card, widgetId);
        }
    }

    public final void deleteCards(Context context, List<Card> cards) {
        CardRepository repository = repository(context);
        // Each card is deleted on its own. An id not in the store is skipped without an event, and
        // the remaining cards still go ahead.
        for (Card card : cards) {
            if (repository.deleteCard(card.getCardId())) {
                trackEvent(context, "MOE_CARD_DELETED", card, null);
            }
        }
    }

    /**
     * Tracks delivery of every card there is to show.
     */
    public final void cardDelivered(Context context) {
        // Tracks one event for each card that is showable when this runs; nothing records that the
        // delivery was already tracked.
        for (Card card : repository(context).getCards()) {
            trackEvent(context, "MOE_CARD_DELIVERED", card, null);
        }
    }

    /**
     * The cards seen in the closed section are no longer new.
     */
    public final void onCardSectionUnloaded(Context context) {
        repository(context).markAllCardsSeen();
    }

    private void trackEvent(Context context, String eventName, Card card, Integer widgetId) {
        // Properties are built on the caller's thread before submission, so they describe the card
        // as passed in, not as stored later.
        Function1<Properties, Unit> block = properties -> {
            properties.addAttribute("card_id", card.getCardId());
            if (widgetId != null) {
                properties.addAttribute("widget_id", widgetId);
            }
            UtilsKt.addMetaToEventProperties(card, properties);
            return Unit.INSTANCE;
        };
        Properties properties = PropertiesKt.buildProperties(block);
        GlobalResources.getExecutor().submit(new TaskRunnable(context, sdkInstance, eventName, properties, 12));
    }

    private CardRepository repository(Context context) {
        // The repository is looked up on every call; the controller keeps no reference to it.
        return CardInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance);
    }

    private void log(int level, Throwable t, String message) {
        // Logs at the given level with no extra log data; the message is passed as a lambda and
        // prefixed with the tag.
        sdkInstance.getLogger().log(level, t, Collections::emptyList, () -> TAG + " " + message);
    }
}
