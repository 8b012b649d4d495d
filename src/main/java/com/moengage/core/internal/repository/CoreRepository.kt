/*
 * Persists one SDK instance's current and previous identity maps and its unique id in a
 * SharedPreferences file named after the instance id. The maps go through kotlinx JSON on every
 * read and write, while the unique id is stored as a plain string. All writes use apply, so they
 * return before the data reaches disk, but later reads in the same process see the new values at
 * once.
 */
package com.moengage.core.internal.repository

import android.content.Context
import android.content.SharedPreferences
import com.moengage.core.internal.model.SdkInstance
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

private const val KEY_USER_IDENTITY = "user_identity"
private const val KEY_PREVIOUS_USER_IDENTITY = "previous_user_identity"
private const val KEY_USER_ATTRIBUTE_UNIQUE_ID = "user_attribute_unique_id"

/**
 * One instance's stored user identity, previous identity and unique id, kept in the
 * instance's own SharedPreferences file. Identities are stored as JSON objects of strings.
 */
class CoreRepository(context: Context, sdkInstance: SdkInstance) {

    /**
     * Each instance gets its own file, e.g. instance id abc gives moe_core_abc, so instances never
     * share keys.
     */
    private val preferences: SharedPreferences = context.applicationContext.getSharedPreferences(
        "moe_core_" + sdkInstance.instanceMeta.instanceId, Context.MODE_PRIVATE
    )

    /** The stored identity, or null when none was stored. */
    fun getUserIdentity(): Map<String, String>? = readMap(KEY_USER_IDENTITY)

    fun storeUserIdentity(identity: Map<String, String>) = writeMap(KEY_USER_IDENTITY, identity)

    /** The identity stored before the last change, or null when none was stored. */
    fun getPreviousUserIdentity(): Map<String, String>? = readMap(KEY_PREVIOUS_USER_IDENTITY)

    fun storePreviousUserIdentity(identity: Map<String, String>) = writeMap(KEY_PREVIOUS_USER_IDENTITY, identity)

    fun getUserAttributeUniqueId(): String? = preferences.getString(KEY_USER_ATTRIBUTE_UNIQUE_ID, null)

    fun storeUserAttributeUniqueId(uniqueId: String) {
        preferences.edit().putString(KEY_USER_ATTRIBUTE_UNIQUE_ID, uniqueId).apply()
    }

    /**
     * A missing key gives null. Stored text that is not a JSON object of strings makes
     * decodeFromString throw.
     */
    private fun readMap(key: String): Map<String, String>? =
        preferences.getString(key, null)?.let { Json.decodeFromString<Map<String, String>>(it) }

    private fun writeMap(key: String, value: Map<String, String>) {
        preferences.edit().putString(key, Json.encodeToString(value)).apply()
    }
}
