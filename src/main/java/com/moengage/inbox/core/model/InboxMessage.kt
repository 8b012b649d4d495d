package com.moengage.inbox.core.model

import org.json.JSONObject

/**
 * One stored inbox message: its row id, campaign, tag, time received (milliseconds), whether it
 * was clicked, and its payload.
 */
data class InboxMessage(
    val id: Long,
    val campaignId: String,
    val tag: String,
    val receivedTime: Long,
    val isClicked: Boolean,
    val payload: JSONObject
)
