/*
 * Public entry point of the cards module. Every call resolves the SDK instance for an app id and
 * forwards to that instance's controller, repository or background helper. Synchronous getters
 * read the store on the caller's thread. The listener overloads hand the same work to
 * CardHelperInternal, which runs it on the background executor and answers on the main thread.
 * Interaction calls (shown, clicked, delivered, section unloaded) go through CardController, which
 * updates the store and tracks events. Every path except setSyncCompleteListener passes through
 * serve, so the first use of an app id attaches the user state observer.
 */
package com.moengage.cards.core

import android.content.Context
import com.moengage.cards.core.internal.CardHelperInternal
import com.moengage.cards.core.internal.CardInstanceProvider
import com.moengage.cards.core.internal.repository.CardRepository
import com.moengage.cards.core.listener.CardAvailableListener
import com.moengage.cards.core.listener.NewCardCountAvailableListener
import com.moengage.cards.core.listener.SyncCompleteListener
import com.moengage.cards.core.listener.UnClickedCountListener
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.CardInfo
import com.moengage.cards.core.model.NewCardCountData
import com.moengage.cards.core.model.UnClickedCountData
import com.moengage.cards.core.model.enums.SyncType
import com.moengage.core.internal.SdkInstanceManager
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.model.AccountMeta

/**
 * Entry point of the cards module. Each call names its instance by app id; an unknown app id
 * throws IllegalStateException.
 */
object MoECardHelper {

    /**
     * Looks up the instance with no side effects. It is called directly only by
     * setSyncCompleteListener, so setting a listener does not attach the user state observer.
     */
    private fun instance(appId: String): SdkInstance =
        SdkInstanceManager.getInstanceForAppId(appId) ?: throw IllegalStateException("No SDK instance for app id $appId")

    /**
     * Resolves the instance and attaches the user state observer on the first call for each
     * instance id; later calls only resolve it.
     */
    private fun serve(context: Context, appId: String): SdkInstance =
        instance(appId).also { CardHelperInternal.onInstanceServed(context, it) }

    private fun controller(context: Context, appId: String) =
        CardInstanceProvider.INSTANCE.`getControllerForInstance$cards_core_defaultRelease`(serve(context, appId))

    private fun repository(context: Context, appId: String): CardRepository =
        CardInstanceProvider.INSTANCE.getRepositoryForInstance(context, serve(context, appId))

    /**
     * The listener told about syncs no caller waits on, such as those after a user change.
     */
    fun setSyncCompleteListener(appId: String, listener: SyncCompleteListener?) {
        CardInstanceProvider.INSTANCE.`getCacheForInstance$cards_core_defaultRelease`(instance(appId))
            .syncCompleteListener = listener
    }

    fun onCardSectionLoaded(context: Context, appId: String, listener: SyncCompleteListener?) {
        // Starts an INBOX_OPEN sync. The repository skips it while the inbox-open minimum gap has
        // not passed, and the listener then hears that there are no updates.
        controller(context, appId).syncCards(context, SyncType.INBOX_OPEN, listener, null)
    }

    fun onCardSectionUnloaded(context: Context, appId: String) {
        controller(context, appId).onCardSectionUnloaded(context)
    }

    fun refreshCards(context: Context, appId: String, listener: SyncCompleteListener?) {
        // Takes the same path with PULL_TO_REFRESH. That type has its own gap and its own
        // last-sync key, so a recent inbox-open sync does not hold back a refresh.
        controller(context, appId).syncCards(context, SyncType.PULL_TO_REFRESH, listener, null)
    }

    fun fetchCards(context: Context, appId: String, listener: CardAvailableListener) {
        controller(context, appId).fetchCards(context, listener)
    }

    /**
     * Runs on the caller's thread: the store update happens here, and only the event tracking goes
     * to the executor.
     */
    fun cardShown(context: Context, card: Card, appId: String) {
        controller(context, appId).cardShown(context, card)
    }

    fun cardClicked(context: Context, card: Card, widgetId: Int, appId: String) {
        controller(context, appId).cardClicked(context, card, widgetId)
    }

    fun cardDelivered(context: Context, appId: String) {
        controller(context, appId).cardDelivered(context)
    }

    fun deleteCards(context: Context, cards: List<Card>, appId: String) {
        // Deletion goes through the helper, so its store writes run on the background executor,
        // unlike cardShown and cardClicked.
        CardHelperInternal(serve(context, appId)).deleteCards(context, cards)
    }

    /**
     * Reads the stored categories on the caller's thread. Until a sync has stored them, this
     * returns an empty list.
     */
    fun getCardCategories(context: Context, appId: String): List<String> = repository(context, appId).getCategories()

    /**
     * Keeps the showable cards whose category matches exactly. Hidden, deleted, expired or
     * over-limit cards never appear.
     */
    fun getCardsForCategory(context: Context, category: String, appId: String): List<Card> =
        repository(context, appId).getCardsForCategory(category)

    fun getCardsForCategory(context: Context, category: String, appId: String, listener: CardAvailableListener) {
        CardHelperInternal(serve(context, appId)).getCardsForCategory(context, category, listener)
    }

    fun getCardsInfo(context: Context, appId: String): CardInfo {
        val repository = repository(context, appId)
        return CardInfo(
            AccountMeta(appId), repository.getCategories(), repository.isAllCategoryEnabled(), repository.getCards()
        )
    }

    fun isAllCategoryEnabled(context: Context, appId: String): Boolean = repository(context, appId).isAllCategoryEnabled()

    /**
     * Counts showable cards still flagged new. onCardSectionUnloaded clears that flag on every
     * stored card, so the count drops to zero until a sync adds new ones.
     */
    fun getNewCardCount(context: Context, appId: String): NewCardCountData =
        NewCardCountData(AccountMeta(appId), repository(context, appId).getNewCardCount())

    fun getNewCardCount(context: Context, appId: String, listener: NewCardCountAvailableListener) {
        CardHelperInternal(serve(context, appId)).getNewCardCount(context, listener)
    }

    /**
     * Counts showable cards not yet clicked; a click on a card is kept through later shows.
     */
    fun getUnClickedCardCount(context: Context, appId: String): UnClickedCountData =
        UnClickedCountData(AccountMeta(appId), repository(context, appId).getUnClickedCardCount())

    fun getUnClickedCardCount(context: Context, appId: String, listener: UnClickedCountListener) {
        CardHelperInternal(serve(context, appId)).getUnClickedCardCount(context, listener)
    }
}
