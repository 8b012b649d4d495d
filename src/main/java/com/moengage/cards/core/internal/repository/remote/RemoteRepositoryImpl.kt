/*
 * Fetches a card sync from the server and turns the JSON reply into SyncData. syncCards calls
 * ApiManager and throws on a ResponseFailure. Otherwise it reads each part of the reply with a
 * default for a missing key, sending cards through CardParser and intervals through
 * syncIntervalFromJson.
 */
package com.moengage.cards.core.internal.repository.remote

import com.moengage.cards.core.internal.model.SyncData
import com.moengage.cards.core.internal.model.SyncInterval
import com.moengage.cards.core.internal.repository.CardParser
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.rest.ResponseFailure
import com.moengage.core.internal.rest.ResponseSuccess
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns the server's sync answer into [SyncData]:
 * {"cards": [...], "categories": [...], "show_all_tab": bool, "deleted_campaigns": [ids],
 * "sync_interval": {"app_open", "app_inbox", "pull_to_refresh", "user_activity", "immediate"}}.
 */
internal class RemoteRepositoryImpl(
    private val apiManager: ApiManager,
    private val sdkInstance: SdkInstance
) {

    /**
     * Throws when the server cannot be reached or answers with an error.
     */
    fun syncCards(requestBody: JSONObject): SyncData {
        val response = apiManager.syncCards(requestBody)
        if (response is ResponseFailure) {
            // Callers must catch this; the message carries the failure's code and text.
            throw IllegalStateException("Card sync failed ${response.errorCode}: ${response.errorMessage}")
        }
        // Any response that is not a ResponseFailure is cast to ResponseSuccess. A body that is
        // not a JSON object makes the JSONObject constructor throw JSONException.
        val json = JSONObject((response as ResponseSuccess).data)
        val deleted = mutableSetOf<String>()
        // Collected into a set, so an id listed twice in deleted_campaigns counts once.
        json.optJSONArray("deleted_campaigns")?.let { for (i in 0 until it.length()) deleted.add(it.getString(i)) }
        // When a key is missing, categories becomes an empty array, intervals become null, cards
        // are parsed from an empty array and show_all_tab becomes false.
        return SyncData(
            json.optJSONArray("categories") ?: JSONArray(),
            json.optJSONObject("sync_interval")?.let { syncIntervalFromJson(it) },
            deleted,
            CardParser(sdkInstance.logger).cardDataFromResponse(json.optJSONArray("cards") ?: JSONArray()),
            json.optBoolean("show_all_tab", false)
        )
    }
}

/**
 * Intervals in seconds; a missing one is 0 (no minimum gap).
 */
internal fun syncIntervalFromJson(json: JSONObject) = SyncInterval(
    json.optLong("app_open", 0),
    json.optLong("app_inbox", 0),
    json.optLong("pull_to_refresh", 0),
    json.optLong("user_activity", 0),
    json.optLong("immediate", 0)
)
