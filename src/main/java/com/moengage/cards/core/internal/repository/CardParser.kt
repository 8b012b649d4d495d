/*
 * Converts card data between its forms: server JSON to CardPayload, CardPayload to a stored
 * CardEntity (new or merged with a saved one), CardEntity to CardMeta, and CardMeta or a
 * serialized JSON object to the public Card. The list methods call per-item converters that catch
 * exceptions, log them and return null, so a bad item is dropped and the rest still convert.
 * cardFromJson, updateExistingCard and the helpers marked @Throws throw instead. Merges combine
 * server user activity (show counts, click state, first times) with the saved local campaign
 * state, and display-control expiry settings become a single deletion time.
 */
package com.moengage.cards.core.internal.repository

import com.moengage.cards.core.internal.model.CardEntity
import com.moengage.cards.core.internal.model.CardMeta
import com.moengage.cards.core.internal.model.CardPayload
import com.moengage.cards.core.internal.model.GlobalCampaignState
import com.moengage.cards.core.model.CampaignState
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.DisplayControl
import com.moengage.cards.core.model.MetaData
import com.moengage.cards.core.model.Showtime
import com.moengage.cards.core.model.Template
import com.moengage.cards.core.model.VisibilityStatus
import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.utils.CoreUtils
import com.moengage.core.internal.utils.currentSeconds
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

internal class CardParser(private val logger: Logger) {
    private val tag: String = "CardsCore_2.4.0_CardParser"

    /**
     * Keeps input order. Entities whose stored payload can't be read are left out, so the result
     * may be shorter than the input.
     */
    fun cardMetaFromEntity(cardEntityList: List<CardEntity>): List<CardMeta> {
        val cards = mutableListOf<CardMeta>()
        cardEntityList.forEach {
            val payload = cardMetaFromEntity(it)
            if (payload != null) {
                cards.add(payload)
            }
        }
        return cards
    }

    /**
     * Every payload uses the same uniqueId, whose entry is excluded from the show-count total. A
     * payload with a missing or unknown status, or a missing updated_at, is dropped.
     */
    fun cardPayloadToEntity(cardPayloadList: List<CardPayload>, uniqueId: String): List<CardEntity> {
        val entities = mutableListOf<CardEntity>()
        cardPayloadList.forEach {
            cardPayloadToEntity(it, uniqueId)?.let { entities.add(it) }
        }
        return entities
    }

    fun cardTemplateFromMeta(cardMetaList: List<CardMeta>): List<Card> {
        val cardList = mutableListOf<Card>()
        cardMetaList.forEach {
            // Cards whose template_data is missing or doesn't parse are left out.
            cardTemplateFromMeta(it)?.let { cardList.add(it) }
        }
        return cardList
    }

    private fun cardMetaFromEntity(entity: CardEntity): CardMeta? {
        return try {
            // The stored campaign payload must hold a display_controls object. meta_data is
            // optional and gives an empty map when absent.
            CardMeta(
                entity.id, entity.cardId, entity.category, entity.isPinned,
                entity.campaignState, entity.deletionTime,
                displayControlFromJson(entity.campaignPayload.getJSONObject("display_controls")),
                metaDataFromCampaignPayload(entity.campaignPayload), entity.isNewCard,
                entity.lastUpdatedTime, entity.campaignPayload
            )
        } catch (e: Exception) {
            logger.log(
                logLevel = 1,
                throwable = e,
                message = {
                    "$tag cardMetaFromCardModel() : "
                })
            null
        }
    }

    private fun cardTemplateFromMeta(meta: CardMeta): Card? {
        return try {
            // A template parser returning null ends conversion without logging, while a missing
            // template_data key throws and is logged; both give null.
            val template = getTemplateFromJson(meta.campaignPayload.getJSONObject("template_data")) ?: return null
            Card(
                meta.id, meta.cardId, meta.category, template,
                MetaData(
                    meta.isPinned, meta.campaignState, meta.deletionTime, meta.displayControl, meta.metaData,
                    meta.isNewCard, meta.updatedTime, meta.campaignPayload
                )
            )
        } catch (e: Exception) {
            logger.log(
                logLevel = 1,
                throwable = e,
                message = {
                    "$tag cardTemplateFromMeta() : "
                })
            null
        }
    }

    fun cardPayloadToEntity(cardPayload: CardPayload, uniqueId: String): CardEntity? {
        return try {
            val isClicked = cardPayload.globalCampaignState.isClicked
            val firstReceived = cardPayload.globalCampaignState.firstReceived
            val firstSeen = cardPayload.globalCampaignState.firstShown
            // A new entity starts with a local show count of 0, so the total is only the counts
            // recorded under other ids. Example: counts {"a": 2, "b": 3} with uniqueId "a" give 3.
            val showCount = getTotalShowCount(0L, cardPayload, uniqueId)
            val campaignState = CampaignState(0L, isClicked, firstReceived, firstSeen, showCount)
            // Status is upper-cased with Locale.ROOT before the enum lookup, so lowercase values
            // match the constant names whatever the device locale; an unknown value throws and the
            // card becomes null. The id is -1 here, while updateExistingCard keeps the saved id,
            // and the two trailing flags mark the entity as new and not deleted.
            CardEntity(
                -1,
                cardPayload.cardId,
                VisibilityStatus.valueOf(
                    cardPayload.campaignPayload.getString("status").uppercase(Locale.ROOT)
                ),
                cardPayload.campaignPayload.optString("category", ""),
                cardPayload.campaignPayload.getLong("updated_at"),
                cardPayload.campaignPayload,
                cardPayload.displayControl.isPinned,
                campaignState,
                getDeletionTime(
                    cardPayload.displayControl,
                    cardPayload.globalCampaignState,
                    campaignState
                ),
                true,
                false,
                cardPayload.campaignPayload.optInt("priority", 0)
            )
        } catch (e: Exception) {
            logger.log(
                logLevel = 1,
                throwable = e,
                message = {
                    "$tag cardDataToCardModel() : "
                })
            null
        }
    }

    /**
     * Picks one expiry rule in a fixed order: an absolute expireAt wins, then expireAfterDelivered
     * added to the first-received time, then expireAfterSeen added to the first-seen time; -1
     * means no time-based expiry. Server times take precedence over the local campaign state.
     * Example: expireAt -1, expireAfterDelivered 3600, server firstReceived -1 and local
     * firstReceived 1000 give 4600.
     */
    private fun getDeletionTime(
        control: DisplayControl,
        globalCampaignState: GlobalCampaignState,
        campaignState: CampaignState
    ): Long {
        if (control.expireAt == -1L && control.expireAfterDelivered == -1L && control.expireAfterSeen == -1L) {
            return -1L
        } else if (control.expireAt != -1L) {
            return control.expireAt
        } else if (control.expireAfterDelivered != -1L) {
            return if (globalCampaignState.firstReceived != -1L) {
                globalCampaignState.firstReceived + control.expireAfterDelivered
            } else {
                campaignState.firstReceived + control.expireAfterDelivered
            }
        } else if (control.expireAfterSeen != -1L) {
            // Unlike the delivered branch, a card seen on neither side gets -1, so its expiry
            // waits until a first-seen time exists.
            return if (globalCampaignState.firstShown != -1L) {
                globalCampaignState.firstShown + control.expireAfterSeen
            } else {
                if (campaignState.firstSeen != -1L) {
                    campaignState.firstSeen + control.expireAfterSeen
                } else {
                    -1L
                }
            }
        }
        return -1
    }

    private fun getTemplateFromJson(json: JSONObject): Template? {
        return TemplateParser(json, logger).parse()
    }

    /**
     * Adds the show counts of every id except uniqueId to initialCount. That id's own count comes
     * in through initialCount instead: 0 for a new entity, the saved local count on update.
     * Example: initialCount 1, counts {"a": 2, "b": 3} and uniqueId "a" give 4.
     */
    private fun getTotalShowCount(initialCount: Long, payload: CardPayload, uniqueId: String): Long {
        var showCount = 0L
        showCount += initialCount
        payload.globalCampaignState.showCounts.forEach {
            if (it.key != uniqueId) {
                showCount += it.value
            }
        }
        return showCount
    }

    /**
     * Without user_activity every field takes a default: no counts, not clicked, and -1 times.
     * When the object exists but lacks first_delivered, that value defaults to the current time in
     * seconds rather than -1.
     */
    private fun globalStateFromJson(json: JSONObject?): GlobalCampaignState {
        return if (json == null) {
            GlobalCampaignState(emptyMap(), false, -1, -1)
        } else GlobalCampaignState(
            jsonToShowCount(json.optJSONObject("show_count")),
            json.optBoolean("is_clicked", false),
            json.optLong("first_seen", -1),
            json.optLong("first_delivered", currentSeconds())
        )
    }

    // {  "origin_id_1": 2, "origin_id_2": 3  }
    private fun jsonToShowCount(json: JSONObject?): Map<String, Long> {
        // Returns an empty mutable map for a missing or empty object. If a value can't be read as
        // a long, reading stops and the entries read so far are kept.
        if (json == null || json.length() == 0) return HashMap()
        val showCount = HashMap<String, Long>(json.length())
        with(json.keys()) {
            try {
                forEach {
                    showCount[it] = json.getLong(it)
                }
            } catch (e: Exception) {
                logger.log(
                    logLevel = 1,
                    throwable = e,
                    message = {
                        "$tag jsonToShowCount() : "
                    })
            }
        }
        return showCount
    }

    @Throws(JSONException::class)
    private fun metaDataFromCampaignPayload(json: JSONObject): Map<String, Any> {
        return if (json.has("meta_data").not()) emptyMap()
        else CoreUtils.jsonToMap(json.getJSONObject("meta_data"))
    }

    @Throws(JSONException::class)
    private fun metaDataFromJson(json: JSONObject, logger: Logger): MetaData {
        val parser = CardParser(logger)
        val displayJson = json.getJSONObject("display_controls")
        val displayControl = parser.displayControlFromJson(displayJson)
        val metaDataJson = json.optJSONObject("metaData") ?: JSONObject()
        val campaignPayload = json.optJSONObject("campaignPayload") ?: JSONObject()

        return MetaData(
            displayControl.isPinned,
            campaignStateFromJson(json.getJSONObject("campaignState")),
            json.optLong("deletionTime", -1),
            displayControl,
            CoreUtils.jsonToMap(metaDataJson),
            json.optBoolean("isNewCard", false),
            json.optLong("updated_at", -1),
            campaignPayload
        )
    }

    @Throws(JSONException::class)
    private fun showTimeFromJson(json: JSONObject?): Showtime {
        // A missing show_time gives empty start and end strings. If show_time is present, both
        // start_time and end_time must exist or JSONException is thrown.
        if (json == null) return Showtime("", "")
        val start = json.getString("start_time")
        val end = json.getString("end_time")
        return Showtime(start, end)
    }

    /**
     * Requires id and display_controls, while user_activity is optional. The whole card JSON is
     * kept as the campaign payload, which later steps read for status, category, updated_at,
     * priority and template_data.
     */
    internal fun cardDataFromJson(cardJson: JSONObject): CardPayload? {
        return try {
            val cardId = cardJson.getString("id")
            val globalCampaignState = globalStateFromJson(cardJson.optJSONObject("user_activity"))
            val displayJson = cardJson.getJSONObject("display_controls")
            val displayControl = displayControlFromJson(displayJson)
            CardPayload(cardId, globalCampaignState, displayControl, cardJson)
        } catch (e: Exception) {
            logger.log(
                logLevel = 1,
                throwable = e,
                message = {
                    "$tag cardDataFromJson() : "
                })
            null
        }
    }

    @Throws(JSONException::class)
    internal fun cardDataFromResponse(cardsArray: JSONArray): List<CardPayload> {
        val cardsList: MutableList<CardPayload> = mutableListOf()
        // Items that fail in cardDataFromJson are skipped. An element that isn't a JSON object
        // makes getJSONObject throw, which aborts the whole call.
        for (i in 0 until cardsArray.length()) {
            cardDataFromJson(cardsArray.getJSONObject(i))?.let { cardsList.add(it) }
        }
        return cardsList
    }

    @Throws(JSONException::class)
    @JvmName("cardFromJson\$cards_core_defaultRelease")
    internal fun cardFromJson(cardPayload: JSONObject): Card {
        val template = getTemplateFromJson(cardPayload.getJSONObject("template_data"))
            ?: throw JSONException("Error Parsing JSON payload")
        return Card(
            id = cardPayload.getLong("id"),
            cardId = cardPayload.getString("card_id"),
            category = cardPayload.optString("category", ""),
            cardTemplate = template,
            metaData = metaDataFromJson(cardPayload.getJSONObject("meta_data"), logger)
        )
    }

    @Throws(JSONException::class)
    internal fun displayControlFromJson(displayJson: JSONObject): DisplayControl {
        // Each numeric field defaults to -1 when absent, which getDeletionTime reads as unset.
        // Pinning defaults to false.
        return DisplayControl(
            displayJson.optLong("expire_at", -1),
            displayJson.optLong("expire_after_seen", -1),
            displayJson.optLong("expire_after_delivered", -1),
            displayJson.optLong("max_times_to_show", -1),
            displayJson.optBoolean("is_pin", false),
            showTimeFromJson(displayJson.optJSONObject("show_time"))
        )
    }

    @Throws(JSONException::class)
    fun updateExistingCard(cardPayload: CardPayload, savedCard: CardEntity, uniqueId: String): CardEntity {
        val totalShownCount = getTotalShowCount(savedCard.campaignState.localShowCount, cardPayload, uniqueId)
        val localShowCount = savedCard.campaignState.localShowCount
        // A click on either side sticks. Once clicked, the card is unpinned below, whatever the
        // server's pin flag says.
        val isClicked = cardPayload.globalCampaignState.isClicked || savedCard.campaignState.isClicked

        // Keeps the smaller of the two first-received times, where -1 (unknown) loses. Ties take the
        // server value.
        val firstReceived = if (savedCard.campaignState.firstReceived != -1L && (cardPayload.globalCampaignState.firstReceived == -1L ||
                savedCard.campaignState.firstReceived < cardPayload.globalCampaignState.firstReceived)) {
            // existing
            savedCard.campaignState.firstReceived
        } else {
            cardPayload.globalCampaignState.firstReceived
        }

        // Keeps the smaller of the two first-seen times, where -1 (never seen) loses. Example: saved
        // 1000 and server 900 give 900, saved 1000 and server -1 give 1000.
        val firstSeen = if (cardPayload.globalCampaignState.firstShown != -1L && (savedCard.campaignState.firstSeen == -1L ||
                cardPayload.globalCampaignState.firstShown < savedCard.campaignState.firstSeen)) {
            // new
            cardPayload.globalCampaignState.firstShown
        } else {
            savedCard.campaignState.firstSeen
        }
        // The total adds the saved local count to the other ids' server counts. Example: local 2
        // plus {"a": 2, "b": 3} with uniqueId "a" gives 5, while localShowCount stays 2.
        val campaignState = CampaignState(
            localShowCount, isClicked, firstReceived, firstSeen,
            totalShownCount
        )

        // The deletion time is recomputed from the merged state. If the server has no first-seen
        // time, a first-seen time kept from the saved card can now start an expireAfterSeen
        // countdown.
        return CardEntity(
            savedCard.id,
            cardPayload.cardId,
            VisibilityStatus.valueOf(
                cardPayload.campaignPayload.getString("status").uppercase(Locale.ROOT)
            ),
            cardPayload.campaignPayload.optString("category", ""),
            cardPayload.campaignPayload.getLong("updated_at"),
            cardPayload.campaignPayload,
            if (campaignState.isClicked) false else cardPayload.displayControl.isPinned,
            campaignState,
            getDeletionTime(
                cardPayload.displayControl,
                cardPayload.globalCampaignState,
                campaignState
            ),
            savedCard.isNewCard,
            savedCard.isDeleted,
            cardPayload.campaignPayload.optInt("priority", 0)
        )
    }
}
