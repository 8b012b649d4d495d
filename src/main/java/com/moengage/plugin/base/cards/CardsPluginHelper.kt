/*
 * Bridges text payloads from a cross-platform plugin layer to the MoECardHelper cards API. Most
 * calls come in two forms: a String form that guards against an empty payload, parses it into a
 * JSONObject and delegates, and a JSONObject form that reads the instance meta (its appId) and any
 * data payload, calls MoECardHelper, and for queries serialises the answer back to a JSON string.
 * Each method catches Throwable and logs it, so failures show up as a null return, a null card
 * callback or only a log line. Sync calls pass a CardSyncListener tagged with an event type.
 * initialise and onFrameworkDetached instead use the per-instance handlers kept by
 * PluginInstanceProvider.
 */
package com.moengage.plugin.base.cards

import android.content.Context
import com.moengage.cards.core.MoECardHelper
import com.moengage.cards.core.listener.CardAvailableListener
import com.moengage.core.internal.global.GlobalResources
import com.moengage.core.internal.logger.Logger
import com.moengage.plugin.base.cards.internal.CardSyncListener
import com.moengage.plugin.base.cards.internal.logger
import com.moengage.plugin.base.cards.internal.PluginInstanceProvider
import com.moengage.plugin.base.cards.internal.model.events.CardEventType
import com.moengage.plugin.base.cards.internal.cardListFromJson
import com.moengage.plugin.base.cards.internal.cardModelFromJson
import com.moengage.plugin.base.cards.internal.cardInfoToJson
import com.moengage.plugin.base.cards.internal.cardsCategoriesToJson
import com.moengage.plugin.base.cards.internal.cardsForCategoryToJson
import com.moengage.plugin.base.cards.internal.dataPayloadFromJson
import com.moengage.plugin.base.cards.internal.isAllCategoryEnabledToJson
import com.moengage.plugin.base.cards.internal.newCardCountToJson
import com.moengage.plugin.base.cards.internal.unClickedCardsCountToJson
import com.moengage.plugin.base.internal.instanceMetaFromJson

import org.json.JSONObject

class CardsPluginHelper {

    /**
     * Prefix added to every log message from this class so its lines can be picked out of the
     * shared log.
     */
    val tag = "MoECardsPlugin3.1.0_CardsPluginHelper"

    /**
     * String entry point for a click. A blank payload is logged but not returned on, so it still
     * reaches the JSONObject constructor, which throws for text that is not a JSON object; the
     * catch below logs that and the SDK is not told about the click.
     */
    fun cardClicked(context: Context, cardClickedPayload: String) {
        try {
            if (cardClickedPayload.isBlank()) {
                logger.log(1) { "$tag cardClicked() Payload empty." }
            }
            logger.log { "$tag cardClicked() : Notify Card Clicked  cardClickedPayload:$cardClickedPayload" }
            cardClicked(context, JSONObject(cardClickedPayload))
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag cardClicked() : " }
        }
    }

    /**
     * Same flow as cardClicked: a blank payload is logged, then fails to parse and ends in the
     * catch, so no delivery is reported.
     */
    fun cardDelivered(context: Context, cardDeliveredPayload: String) {
        try {
            if (cardDeliveredPayload.isBlank()) {
                logger.log(1) { "$tag cardDelivered() Payload empty." }
            }
            logger.log { "$tag cardDelivered() : Notify Card Delivered  cardDeliveredPayload:$cardDeliveredPayload" }
            cardDelivered(context, JSONObject(cardDeliveredPayload))
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag cardDelivered() : " }
        }
    }

    /**
     * Returns on a blank payload before any parse is attempted; otherwise the parsed object goes
     * to the JSONObject overload.
     */
    fun cardShown(context: Context, cardShownPayload: String) {
        try {
            if (cardShownPayload.isBlank()) {
                logger.log(1) { "$tag cardShown() : Payload empty." }
                return
            }
            logger.log { "$tag cardShown() : Notify Card Shown cardShownPayload:$cardShownPayload" }
            cardShown(context, JSONObject(cardShownPayload))
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag cardShown() : " }
        }
    }

    /**
     * A blank payload is logged but still parsed; the parse failure is caught below and no cards
     * are deleted.
     */
    fun deleteCards(context: Context, deleteCardsPayload: String) {
        try {
            if (deleteCardsPayload.isBlank()) {
                logger.log(1) { "$tag deleteCards() Payload empty." }
            }
            logger.log { "$tag deleteCards() : Delete List of Cards  deleteCardsPayload:$deleteCardsPayload" }
            deleteCards(context, JSONObject(deleteCardsPayload))
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag deleteCards() : " }
        }
    }

    /**
     * On a blank or unparseable payload the listener is called with null, posted through
     * GlobalResources.mainThread, so the caller gets an answer instead of waiting. If parsing
     * succeeds, the JSONObject overload handles its own failures, so this catch does not post a
     * second null.
     */
    fun fetchCards(
        context: Context,
        fetchCardsPayload: String,
        cardAvailableListener: CardAvailableListener
    ) {
        try {
            if (fetchCardsPayload.isBlank()) {
                logger.log(1) { "$tag fetchCards() Payload empty." }
                // The return keeps a blank payload from also reaching the parse and posting null a
                // second time from the catch.
                GlobalResources.mainThread.post { cardAvailableListener.onCardAvailable(null) }
                return
            }
            logger.log { "$tag fetchCards() : Fetch Latest Cards fetchCardsPayload:$fetchCardsPayload" }
            fetchCards(context, JSONObject(fetchCardsPayload), cardAvailableListener)
        } catch (e: Throwable) {
            GlobalResources.mainThread.post { cardAvailableListener.onCardAvailable(null) }
            Logger.print(1, e) { "$tag fetchCards() : " }
        }
    }

    /**
     * Query calls return the string built by the JSONObject overload, or null when the payload is
     * blank or fails to parse, so a null return alone does not show which step failed.
     */
    fun getCardsCategories(context: Context, categoriesPayload: String): String? {
        try {
            if (categoriesPayload.isBlank()) {
                logger.log(1) { "$tag getCardsCategories() : Payload empty." }
                return null
            }
            logger.log { "$tag getCardsCategories() : Get Cards Categories categoriesPayload:$categoriesPayload" }
            return getCardsCategories(context, JSONObject(categoriesPayload))
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag getCardsCategories() : " }
            return null
        }
    }

    /**
     * Null on a blank or unparseable payload; otherwise the JSONObject overload's result, itself
     * null if the lookup throws.
     */
    fun getCardsForCategory(context: Context, cardsForCategoryPayload: String): String? {
        try {
            if (cardsForCategoryPayload.isBlank()) {
                logger.log(1) { "$tag getCardsForCategory() : Payload empty." }
                return null
            }
            logger.log { "$tag getCardsForCategory() : Get Cards for given Category cardsForCategoryPayload:$cardsForCategoryPayload" }
            return getCardsForCategory(context, JSONObject(cardsForCategoryPayload))
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag getCardsForCategory() : " }
            return null
        }
    }

    /**
     * Same guard, parse and null-on-failure pattern as the other query methods.
     */
    fun getCardsInfo(context: Context, cardsInfoPayload: String): String? {
        try {
            if (cardsInfoPayload.isBlank()) {
                logger.log(1) { "$tag getCardsInfo() Payload empty." }
                return null
            }
            logger.log { "$tag getCardsInfo() : Get Cards Info  cardsInfoPayload:$cardsInfoPayload" }
            return getCardsInfo(context, JSONObject(cardsInfoPayload))
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag getCardsInfo() : " }
            return null
        }
    }

    /**
     * Null is returned only for a blank payload or a thrown exception; a missing count from the
     * SDK is turned into zero further down.
     */
    fun getNewCardsCount(context: Context, newCardsCountPayload: String): String? {
        try {
            if (newCardsCountPayload.isBlank()) {
                logger.log(1) { "$tag getNewCardsCount() Payload empty." }
                return null
            }
            logger.log { "$tag getNewCardsCount() : Fetch New cards Count newCardsCountPayload:$newCardsCountPayload" }
            return getNewCardsCount(context, JSONObject(newCardsCountPayload))
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag getNewCardsCount() : " }
            return null
        }
    }

    /**
     * Same pattern as getNewCardsCount, for the unclicked count.
     */
    fun getUnClickedCardsCount(context: Context, unClickedCountPayload: String): String? {
        try {
            if (unClickedCountPayload.isBlank()) {
                logger.log(1) { "$tag getUnClickedCardsCount() : Payload empty." }
                return null
            }
            logger.log { "$tag getUnClickedCardsCount() : Fetch UnClicked cards Count unClickedCountPayload:$unClickedCountPayload" }
            return getUnClickedCardsCount(context, JSONObject(unClickedCountPayload))
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag getUnClickedCardsCount() : " }
            return null
        }
    }

    /**
     * Takes no Context because the JSONObject overload only looks up the instance's event handler
     * and never calls MoECardHelper.
     */
    fun initialise(initialisePayload: String) {
        try {
            if (initialisePayload.isBlank()) {
                logger.log(1) { "$tag initialise() : Payload empty." }
                return
            }
            logger.log { "$tag initialise() : Initialize Cards initialisePayload : $initialisePayload" }
            initialise(JSONObject(initialisePayload))
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag initialise() : " }
        }
    }

    /**
     * Returns the serialised flag from the JSONObject overload, or null on a blank or unparseable
     * payload.
     */
    fun isAllCategoryEnabled(context: Context, allCategoryPayload: String): String? {
        try {
            if (allCategoryPayload.isBlank()) {
                logger.log(1) { "$tag isAllCategoryEnabled() Payload empty." }
                return null
            }
            logger.log { "$tag isAllCategoryEnabled() : Is All Category Enabled for Cards  allCategoryPayload:$allCategoryPayload" }
            return isAllCategoryEnabled(context, JSONObject(allCategoryPayload))
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag isAllCategoryEnabled() : " }
            return null
        }
    }

    /**
     * The guard uses isEmpty, not isBlank, so a whitespace-only payload such as "  " passes it,
     * fails to parse and is logged by the catch instead of by the guard.
     */
    fun onCardSectionLoaded(context: Context, onCardsLoadedPayload: String) {
        try {
            if (onCardsLoadedPayload.isEmpty()) {
                logger.log(1) { "$tag onCardSectionLoaded() : Payload empty." }
                return
            }
            logger.log { "$tag onCardSectionLoaded() : On Inbox Open Payload onCardsLoadedPayload:$onCardsLoadedPayload" }
            onCardSectionLoaded(context, JSONObject(onCardsLoadedPayload))
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag onCardSectionLoaded() : " }
        }
    }

    /**
     * Uses isBlank, so a whitespace-only payload stops here with the "Payload empty" log.
     */
    fun onCardSectionUnLoaded(context: Context, onCardsUnLoadedPayload: String) {
        try {
            if (onCardsUnLoadedPayload.isBlank()) {
                logger.log(1) { "$tag onCardSectionUnLoaded() : Payload empty." }
                return
            }
            logger.log { "$tag onCardSectionUnLoaded() : On Inbox Close onCardsUnLoadedPayload:$onCardsUnLoadedPayload" }
            onCardSectionUnLoaded(context, JSONObject(onCardsUnLoadedPayload))
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag onCardSectionUnLoaded() : " }
        }
    }

    /**
     * Like onCardSectionLoaded, isEmpty lets a whitespace-only payload through to the parse, where
     * it is caught and logged.
     */
    fun refreshCards(context: Context, refreshCardsPayload: String) {
        try {
            if (refreshCardsPayload.isEmpty()) {
                logger.log(1) { "$tag refreshCards() : Payload empty." }
                return
            }
            logger.log { "$tag refreshCards() : Refresh Cards refreshCardsPayload : $refreshCardsPayload" }
            refreshCards(context, JSONObject(refreshCardsPayload))
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag refreshCards() : " }
        }
    }

    /**
     * Only the appId from the instance meta is needed to tell MoECardHelper that the card section
     * was unloaded; no sync listener is attached.
     */
    private fun onCardSectionUnLoaded(context: Context, json: JSONObject) {
        try {
            logger.log { "$tag onCardSectionUnLoaded() : On Inbox Close onCardsUnLoadedJson:$json" }
            val instanceMeta = instanceMetaFromJson(json)
            MoECardHelper.onCardSectionUnloaded(context, instanceMeta.appId)
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag onCardSectionUnLoaded() : " }
        }
    }

    /**
     * The data payload must hold an integer "widgetId" and a "card" object. If either is missing
     * or of the wrong type, the lookup throws, the catch logs it and the click is not reported.
     * For example, data of {"card": {...}} alone fails at the widgetId read before any card model
     * is built.
     */
    fun cardClicked(context: Context, cardClickedJson: JSONObject) {
        try {
            logger.log { "$tag cardClicked() : Notify Card Clicked  cardClickedJson:$cardClickedJson" }
            val instanceMeta = instanceMetaFromJson(cardClickedJson)
            val dataPayload = dataPayloadFromJson(cardClickedJson)
            val widgetId = dataPayload.getInt("widgetId")
            val cardModel = cardModelFromJson(dataPayload.getJSONObject("card"))
            MoECardHelper.cardClicked(
                context, cardModel, widgetId,
                instanceMeta.appId
            )
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag cardClicked() " }
        }
    }

    /**
     * Only the appId is read; any data part of the payload is ignored for a delivery notice.
     */
    fun cardDelivered(context: Context, cardDeliveredJson: JSONObject) {
        try {
            logger.log { "$tag cardDelivered() : Notify Card Delivered  cardDeliveredJson:$cardDeliveredJson" }
            val instanceMeta = instanceMetaFromJson(cardDeliveredJson)
            MoECardHelper.cardDelivered(context, instanceMeta.appId)
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag cardDelivered() " }
        }
    }

    /**
     * Needs a "card" object in the data payload; without it the lookup throws and the impression
     * is only logged.
     */
    fun cardShown(context: Context, cardShownJson: JSONObject) {
        try {
            logger.log { "$tag cardShown() : Notify Card Shown cardShownJson:$cardShownJson" }
            val instanceMeta = instanceMetaFromJson(cardShownJson)
            val dataPayload = dataPayloadFromJson(cardShownJson)
            val cardModel = cardModelFromJson(dataPayload.getJSONObject("card"))
            MoECardHelper.cardShown(context, cardModel, instanceMeta.appId)
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag cardShown() : " }
        }
    }

    /**
     * cardListFromJson reads the card list from the whole data payload; the list is then deleted
     * for the instance's appId.
     */
    fun deleteCards(context: Context, deleteCardsJson: JSONObject) {
        try {
            logger.log { "$tag deleteCards() : Delete List of Cards  deleteCardsJson:$deleteCardsJson" }
            val instanceMeta = instanceMetaFromJson(deleteCardsJson)
            val dataPayload = dataPayloadFromJson(deleteCardsJson)
            val cardsList = cardListFromJson(dataPayload)
            MoECardHelper.deleteCards(context, cardsList, instanceMeta.appId)
        } catch (e: Throwable) {
            Logger.print(1, e) { "$tag deleteCards() : " }
        }
    }

    /**
     * The appId picks the SDK instance and its categories are fetched. cardsCategoriesToJson wraps
     * them with the same instance meta so the caller can match the reply to the instance it asked
     * about. Any exception falls through to the null return after the catch.
     */
    fun getCardsCategories(context: Context, categoriesJson: JSONObject): String? {
        try {
            logger.log { "$tag getCardsCategories() : Get Cards Categories categoriesJson:$categoriesJson" }
            val instanceMeta = instanceMetaFromJson(categoriesJson)
            val categories =
                MoECardHelper.getCardCategories(context, instanceMeta.appId)
            val data = cardsCategoriesToJson(categories, instanceMeta)
            return data.toString()
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag getCardsCategories() : " }
        }
        return null
    }

    /**
     * The category name comes from the "category" string in the data payload and goes both to the
     * SDK query and to the serialiser, so the reply names the category it answers.
     */
    fun getCardsForCategory(context: Context, cardsForCategoryJson: JSONObject): String? {
        try {
            logger.log { "$tag getCardsForCategory() : Get Cards for given Category cardsForCategoryJson:$cardsForCategoryJson" }
            val instanceMeta = instanceMetaFromJson(cardsForCategoryJson)
            val categoryName = dataPayloadFromJson(cardsForCategoryJson).getString("category")
            val cards =
                MoECardHelper.getCardsForCategory(context, categoryName, instanceMeta.appId)
            return cardsForCategoryToJson(instanceMeta, cards, categoryName).toString()
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag getCardsForCategory() : " }
        }
        return null
    }

    /**
     * The card info for the appId is serialised together with the instance meta; any failure leads
     * to the null return.
     */
    fun getCardsInfo(context: Context, cardsInfoJson: JSONObject): String? {
        try {
            logger.log { "$tag getCardsInfo() : Get Cards Info  cardsInfoJson:$cardsInfoJson" }
            val instanceMeta = instanceMetaFromJson(cardsInfoJson)
            val cardInfo = MoECardHelper.getCardsInfo(context, instanceMeta.appId)
            return cardInfoToJson(cardInfo, instanceMeta).toString()
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag getCardsData() " }
        }
        return null
    }

    /**
     * When MoECardHelper returns no count object, the count defaults to 0L. So a missing result is
     * reported as zero new cards, for example {count: 0} wrapped with the instance meta, rather
     * than as null.
     */
    fun getNewCardsCount(context: Context, newCardsCountJson: JSONObject): String? {
        try {
            logger.log { "$tag getNewCardsCount() : Fetch New cards Count newCardsCountJson:$newCardsCountJson" }
            val instanceMeta = instanceMetaFromJson(newCardsCountJson)
            val count =
                MoECardHelper.getNewCardCount(context, instanceMeta.appId)?.count
                    ?: 0L
            return newCardCountToJson(count, instanceMeta).toString()
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag getNewCardsCount() " }
        }
        return null
    }

    /**
     * Mirrors getNewCardsCount: a null answer from the SDK becomes a count of 0L before
     * serialising.
     */
    fun getUnClickedCardsCount(context: Context, unClickedCountJson: JSONObject): String? {
        try {
            logger.log { "$tag getUnClickedCardsCount() : Fetch UnClicked cards Count unClickedCountJson:$unClickedCountJson" }
            val instanceMeta = instanceMetaFromJson(unClickedCountJson)
            val count =
                MoECardHelper.getUnClickedCardCount(context, instanceMeta.appId)?.count ?: 0L
            return unClickedCardsCountToJson(count, instanceMeta).toString()
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag getUnClickedCardsCount() : " }
        }
        return null
    }

    /**
     * Looks up the cards event handler registered for the appId in PluginInstanceProvider and
     * signals that the instance is initialised; if the lookup throws, the catch only logs it.
     */
    fun initialise(initialiseJson: JSONObject) {
        try {
            logger.log { "$tag initialise() : Initialize Cards initialiseJson : $initialiseJson" }
            val instanceMeta = instanceMetaFromJson(initialiseJson)
            val eventHandler = PluginInstanceProvider.getCardsEventHandlerForInstance(
                instanceMeta.appId
            )
            eventHandler.onInstanceInitialised()
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag initialise() : " }
        }
    }

    /**
     * The boolean from MoECardHelper is serialised with the instance meta; null is returned only
     * when something throws.
     */
    fun isAllCategoryEnabled(context: Context, allCategoryJson: JSONObject): String? {
        try {
            logger.log { "$tag isAllCategoryEnabled() : Is All Category Enabled for Cards  allCategoryJson:$allCategoryJson" }
            val instanceMeta = instanceMetaFromJson(allCategoryJson)
            val isAllCategory =
                MoECardHelper.isAllCategoryEnabled(context, instanceMeta.appId)
            return isAllCategoryEnabledToJson(isAllCategory, instanceMeta).toString()
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag isAllCategoryEnabled() " }
        }
        return null
    }

    /**
     * The CardSyncListener carries the appId and INBOX_OPEN_SYNC, so the sync started by opening
     * the inbox is labelled with that event type and that instance.
     */
    fun onCardSectionLoaded(context: Context, onCardsLoadedJson: JSONObject) {
        try {
            logger.log { "$tag onCardSectionLoaded() : On Inbox Open Payload onCardsLoadedJson:$onCardsLoadedJson" }
            val instanceMeta = instanceMetaFromJson(onCardsLoadedJson)
            val cardSyncListener = CardSyncListener(instanceMeta.appId, CardEventType.INBOX_OPEN_SYNC)
            MoECardHelper.onCardSectionLoaded(context, instanceMeta.appId, cardSyncListener)
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag onCardSectionLoaded() : " }
        }
    }

    /**
     * Same as onCardSectionLoaded, but the listener is tagged PULL_TO_REFRESH_SYNC so a
     * user-triggered refresh is labelled apart from an inbox-open sync.
     */
    fun refreshCards(context: Context, refreshCardsJson: JSONObject) {
        try {
            logger.log { "$tag refreshCards() : Refresh Cards refreshCardsJson : $refreshCardsJson" }
            val instanceMeta = instanceMetaFromJson(refreshCardsJson)
            val cardSyncListener = CardSyncListener(instanceMeta.appId, CardEventType.PULL_TO_REFRESH_SYNC)
            MoECardHelper.refreshCards(context, instanceMeta.appId, cardSyncListener)
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag refreshCards() : " }
        }
    }

    /**
     * The listener is handed to MoECardHelper.fetchCards and not called here on success. If
     * reading the instance meta or the SDK call throws, null is posted through the main-thread
     * handler so the caller still gets a callback.
     */
    fun fetchCards(
        context: Context,
        fetchCardsJson: JSONObject,
        cardAvailableListener: CardAvailableListener
    ) {
        try {
            logger.log { "$tag fetchCards() : Fetch Latest Cards fetchCardsJson:$fetchCardsJson" }
            val instanceMeta = instanceMetaFromJson(fetchCardsJson)
            MoECardHelper.fetchCards(context, instanceMeta.appId, cardAvailableListener)
        } catch (e: Throwable) {
            GlobalResources.mainThread.post { cardAvailableListener.onCardAvailable(null) }
            logger.log(1, e) { "$tag fetchCards() : " }
        }
    }

    /**
     * Passes each cached handler its own key so each instance is told the framework detached. The
     * try wraps the whole loop, so an exception from one handler skips the entries after it.
     */
    fun onFrameworkDetached() {
        try {
            PluginInstanceProvider.callbackCache
                .forEach {
                    it.value.onFrameworkDetached(it.key)
                }
        } catch (e: Throwable) {
            logger.log(1, e) { "$tag onFrameworkDetached() " }
        }
    }
}
