/*
 * Keeps one instance's cards in the local store in step with the server and serves every read and
 * interaction from that store. A sync sends the device's per-card activity and merges the returned
 * cards by card id. It then applies server deletions and stores the categories, the all-tab flag,
 * the per-type sync gaps and the last-sync times as key-value entries. Reads go through
 * getActiveEntities, which filters and orders stored entities before CardParser turns them into
 * Card models. Interaction writes rebuild an entity through copy with one or two fields changed
 * and save it back.
 */
package com.moengage.cards.core.internal.repository

import com.moengage.cards.core.internal.model.CardEntity
import com.moengage.cards.core.internal.repository.local.LocalRepositoryImpl
import com.moengage.cards.core.internal.repository.remote.RemoteRepositoryImpl
import com.moengage.cards.core.internal.repository.remote.syncIntervalFromJson
import com.moengage.cards.core.model.CampaignState
import com.moengage.cards.core.model.Card
import com.moengage.cards.core.model.VisibilityStatus
import com.moengage.cards.core.model.enums.SyncType
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.utils.currentSeconds
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.UUID

private const val KEY_UNIQUE_ID = "unique_id"
/**
 * Also the prefix of the per-type keys, for example last_sync_time_APP_OPEN, which are kept next
 * to the unprefixed last sync time of any type.
 */
private const val KEY_LAST_SYNC = "last_sync_time"
private const val KEY_CATEGORIES = "categories"
private const val KEY_SHOW_ALL_TAB = "show_all_tab"
/**
 * Holds the server's gaps in seconds as a JSON object; shouldSync multiplies them by 1000 to
 * compare with millisecond times.
 */
private const val KEY_SYNC_INTERVAL = "sync_interval"

/**
 * The cards of one instance: syncs the store with the server and answers queries and
 * interactions from the store. Changes to the store run one at a time, so a sync does not
 * overwrite a show or click stored while it waited for the server.
 */
internal class CardRepository(
    private val remoteRepository: RemoteRepositoryImpl,
    private val localRepository: LocalRepositoryImpl,
    private val sdkInstance: SdkInstance
) {
    private val tag = "CardsCore_CardRepository"
    private val parser = CardParser(sdkInstance.logger)

    /**
     * This device's id in the cards' show counts; made once and kept across logouts.
     */
    private fun getUniqueId(): String = localRepository.getValue(KEY_UNIQUE_ID)
        ?: UUID.randomUUID().toString().also { localRepository.putValue(KEY_UNIQUE_ID, it) }

    /**
     * False while the server's minimum gap for this sync type has not passed since the last one.
     */
    fun shouldSync(syncType: SyncType): Boolean {
        // With no stored interval, which is the case before a sync returns one, every sync type
        // may sync at once.
        val interval = localRepository.getValue(KEY_SYNC_INTERVAL)?.let { syncIntervalFromJson(JSONObject(it)) }
            ?: return true
        val gap = when (syncType) {
            SyncType.APP_OPEN -> interval.appOpen
            SyncType.INBOX_OPEN -> interval.appInbox
            SyncType.PULL_TO_REFRESH -> interval.pullToRefresh
            SyncType.IMMEDIATE -> interval.immediate
        }
        val last = localRepository.getValue("${KEY_LAST_SYNC}_${syncType.name}")?.toLong() ?: return true
        // Example: a stored pull-to-refresh gap of 10 and a last refresh at 1,000,000 ms. A call
        // at 1,008,000 gives 8,000 < 10,000 and skips; a call at 1,010,000 syncs.
        return System.currentTimeMillis() - last >= gap * 1000
    }

    /**
     * Sends this device's card activity, stores the answer and returns whether any card was added,
     * changed or deleted. Throws when the sync fails.
     */
    @Synchronized
    fun syncCards(syncType: SyncType): Boolean {
        // Created and stored on the first sync if absent; the same id goes into the request and
        // into every parsed card.
        val uniqueId = getUniqueId()
        val savedCards = localRepository.allCards
        // Taken before the request, so the stored last-sync time is the moment the sync started,
        // not when the answer arrived.
        val syncTime = System.currentTimeMillis()
        val activity = JSONArray()
        // Reports activity for every stored card, deleted ones included, since allCards is used
        // without the filter applied to reads.
        savedCards.forEach {
            activity.put(
                JSONObject().put("id", it.cardId)
                    .put("show_count", it.campaignState.localShowCount)
                    .put("is_clicked", it.campaignState.isClicked)
                    .put("first_seen", it.campaignState.firstSeen)
                    .put("first_delivered", it.campaignState.firstReceived)
            )
        }
        // last_sync_time is the last sync of any type, or 0 before the first sync. The sync type
        // is sent lowercase, for example PULL_TO_REFRESH as pull_to_refresh.
        val body = JSONObject().put("unique_id", uniqueId)
            .put("sync_type", syncType.name.lowercase(Locale.ROOT))
            .put("last_sync_time", localRepository.getValue(KEY_LAST_SYNC)?.toLong() ?: 0L)
            .put("user_activity", activity)
        // A failing request throws out of this method before any card or sync time is written, so
        // the gap check lets the next call retry.
        val syncData = remoteRepository.syncCards(body)
        var hasUpdates = false
        val savedById = savedCards.associateBy { it.cardId }
        for (payload in syncData.cardList) {
            try {
                val saved = savedById[payload.cardId]
                if (saved == null) {
                    // A new card that the parser rejects with null is skipped and does not count
                    // as an update.
                    val entity = parser.cardPayloadToEntity(payload, uniqueId) ?: continue
                    localRepository.saveCard(entity)
                    hasUpdates = true
                } else {
                    // An existing card is merged with its stored state and always saved. It counts
                    // as an update only when its last-updated time changes.
                    val entity = parser.updateExistingCard(payload, saved, uniqueId)
                    if (entity.lastUpdatedTime != saved.lastUpdatedTime) hasUpdates = true
                    localRepository.saveCard(entity)
                }
            } catch (e: Exception) {
                sdkInstance.logger.log(1, e) { "$tag syncCards() : card ${payload.cardId}" }
            }
        }
        for (cardId in syncData.deletedCampaigns) {
            // Server deletions remove the row, unlike user deletes, which only mark it. An update
            // is counted only when a row was actually removed.
            if (localRepository.deleteCardByCardId(cardId) > 0) hasUpdates = true
        }
        // Categories and the all-tab flag are overwritten on every successful sync. The interval
        // is overwritten only when the answer has one, so otherwise the older interval stays.
        localRepository.putValue(KEY_CATEGORIES, syncData.categoriesList.toString())
        localRepository.putValue(KEY_SHOW_ALL_TAB, syncData.shouldShowAllTab.toString())
        syncData.syncInterval?.let {
            localRepository.putValue(
                KEY_SYNC_INTERVAL,
                JSONObject().put("app_open", it.appOpen).put("app_inbox", it.appInbox)
                    .put("pull_to_refresh", it.pullToRefresh).put("user_activity", it.userActivity)
                    .put("immediate", it.immediate).toString()
            )
        }
        // The sync times are written last, so the gap starts only once the whole answer has been
        // stored.
        localRepository.putValue(KEY_LAST_SYNC, syncTime.toString())
        localRepository.putValue("${KEY_LAST_SYNC}_${syncType.name}", syncTime.toString())
        return hasUpdates
    }

    /**
     * Cards to show: visible, not deleted, not expired and under their show limit; pinned first,
     * then by priority and last update.
     */
    private fun getActiveEntities(): List<CardEntity> {
        // In seconds, matching deletionTime, which cardShown derives from the first-seen time in
        // seconds.
        val now = currentSeconds()
        return localRepository.allCards.filter {
            // A value of -1 means no show limit. With a limit of 3, a total show count of 3 hides
            // the card and a count of 2 keeps it.
            val maxCount = it.campaignPayload.optJSONObject("display_controls")?.optLong("max_times_to_show", -1) ?: -1
            // A deletionTime of -1 means no expiry; otherwise the card shows only while that time
            // is still in the future.
            it.visibilityStatus == VisibilityStatus.SHOW && !it.isDeleted &&
                (it.deletionTime == -1L || it.deletionTime > now) &&
                (maxCount == -1L || it.campaignState.totalShowCount < maxCount)
        }.sortedWith(
            compareByDescending<CardEntity> { it.isPinned }
                .thenByDescending { it.priority }
                .thenByDescending { it.lastUpdatedTime }
        )
    }

    /**
     * Every read below builds on this list, so all of them share its filter.
     */
    fun getCards(): List<Card> = parser.cardTemplateFromMeta(parser.cardMetaFromEntity(getActiveEntities()))

    fun getCardsForCategory(category: String): List<Card> = getCards().filter { it.category == category }

    fun getCategories(): List<String> {
        // Before a sync stores categories, the empty array gives an empty list.
        val array = JSONArray(localRepository.getValue(KEY_CATEGORIES) ?: "[]")
        return (0 until array.length()).map { array.getString(it) }
    }

    /**
     * False until a sync has stored the flag.
     */
    fun isAllCategoryEnabled(): Boolean = localRepository.getValue(KEY_SHOW_ALL_TAB)?.toBoolean() ?: false

    fun getNewCardCount(): Long = getCards().count { it.metaData.isNewCard }.toLong()

    fun getUnClickedCardCount(): Long = getCards().count { !it.metaData.campaignState.isClicked }.toLong()

    /**
     * Counts one more show on this device; the first show sets first seen and, for cards that
     * expire after being seen, the deletion time. Returns false for an unknown card.
     */
    @Synchronized
    fun cardShown(cardId: String): Boolean {
        val saved = localRepository.getCardByCardId(cardId) ?: return false
        val state = saved.campaignState
        val now = currentSeconds()
        // Only the first show sets the first-seen time; later shows keep it.
        val firstSeen = if (state.firstSeen == -1L) now else state.firstSeen
        var deletionTime = saved.deletionTime
        val expireAfterSeen = saved.campaignPayload.optJSONObject("display_controls")?.optLong("expire_after_seen", -1) ?: -1
        // The expiry is set only once, and an existing expiry is kept. For example, first seen at
        // 1000 with expire_after_seen 3600 gives a deletion time of 4600.
        if (deletionTime == -1L && expireAfterSeen != -1L) deletionTime = firstSeen + expireAfterSeen
        // Both counts go up: the local count is sent to the server as show_count, and the total is
        // what the show limit checks.
        localRepository.saveCard(
            copy(
                saved,
                campaignState = CampaignState(state.localShowCount + 1, state.isClicked, state.firstReceived, firstSeen, state.totalShowCount + 1),
                deletionTime = deletionTime
            )
        )
        return true
    }

    /**
     * Marks the card clicked and drops its pin.
     */
    @Synchronized
    fun cardClicked(cardId: String): Boolean {
        // An unknown card returns false, so no click event is tracked.
        val saved = localRepository.getCardByCardId(cardId) ?: return false
        val state = saved.campaignState
        // Unpinning moves the card into the priority and last-update order used by
        // getActiveEntities.
        localRepository.saveCard(
            copy(
                saved, isPinned = false,
                campaignState = CampaignState(state.localShowCount, true, state.firstReceived, state.firstSeen, state.totalShowCount)
            )
        )
        return true
    }

    /**
     * Keeps the row, marked deleted, so later syncs do not bring the card back.
     */
    @Synchronized
    fun deleteCard(cardId: String): Boolean {
        val saved = localRepository.getCardByCardId(cardId) ?: return false
        localRepository.saveCard(copy(saved, isDeleted = true))
        return true
    }

    @Synchronized
    fun markAllCardsSeen() {
        // Only cards still flagged new are rewritten, so a store with all cards seen gets no
        // writes.
        localRepository.allCards.filter { it.isNewCard }.forEach { localRepository.saveCard(copy(it, isNewCard = false)) }
    }

    @Synchronized
    fun clearData() {
        localRepository.clearData(KEY_UNIQUE_ID)
    }

    /**
     * Keeps the id, card id, visibility, category, last update, payload and priority. Interaction
     * writes therefore never change the last-updated time that sync compares to detect updates.
     */
    private fun copy(
        entity: CardEntity,
        isPinned: Boolean = entity.isPinned,
        campaignState: CampaignState = entity.campaignState,
        deletionTime: Long = entity.deletionTime,
        isNewCard: Boolean = entity.isNewCard,
        isDeleted: Boolean = entity.isDeleted
    ) = CardEntity(
        entity.id, entity.cardId, entity.visibilityStatus, entity.category, entity.lastUpdatedTime,
        entity.campaignPayload, isPinned, campaignState, deletionTime, isNewCard, isDeleted, entity.priority
    )
}
