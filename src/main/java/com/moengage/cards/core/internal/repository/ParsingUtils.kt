package com.moengage.cards.core.internal.repository

import com.moengage.cards.core.model.CampaignState
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads a campaign state written by [campaignStateToJson]; a missing count or time reads as
 * 0 or -1, a missing click flag as false.
 */
@Throws(JSONException::class)
fun campaignStateFromJson(json: JSONObject): CampaignState = CampaignState(
    json.optLong("localShowCount", 0),
    json.optBoolean("isClicked", false),
    json.optLong("firstReceived", -1),
    json.optLong("firstSeen", -1),
    json.optLong("totalShowCount", 0)
)

/**
 * The campaign state as JSON, in the shape the store and plugin JSON use.
 */
fun campaignStateToJson(state: CampaignState): JSONObject = JSONObject()
    .put("localShowCount", state.localShowCount)
    .put("isClicked", state.isClicked)
    .put("firstReceived", state.firstReceived)
    .put("firstSeen", state.firstSeen)
    .put("totalShowCount", state.totalShowCount)
