/*
 * Converts between AccountMeta and the accountMeta JSON object of plugin payloads, so a reply
 * carries the account in the same shape a request arrives with.
 */
package com.moengage.plugin.base.internal

import com.moengage.core.model.AccountMeta
import org.json.JSONObject

/**
 * Reads the account a plugin payload is meant for: `{"accountMeta":{"appId":...},"data":{...}}`.
 * A payload without it throws.
 */
fun instanceMetaFromJson(json: JSONObject): AccountMeta {
    // getJSONObject and getString throw JSONException when the key is absent or holds the wrong
    // type.
    return AccountMeta(json.getJSONObject("accountMeta").getString("appId"))
}

/**
 * The `accountMeta` object that replies carry, the same shape [instanceMetaFromJson] reads.
 */
fun accountMetaToJson(accountMeta: AccountMeta): JSONObject {
    return JSONObject().put("appId", accountMeta.appId)
}
