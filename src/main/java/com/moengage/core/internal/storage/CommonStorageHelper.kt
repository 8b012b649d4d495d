/*
 * Holds the answer to whether the app is on its first launch, shared by all instances. It is read
 * once from the moe_common preferences and then cached in memory.
 */
package com.moengage.core.internal.storage

import android.content.Context

private const val PREFERENCE_NAME = "moe_common"
private const val KEY_APP_OPENED_BEFORE = "app_opened_before"

/**
 * Values shared by every instance, kept in one SharedPreferences file.
 */
class CommonStorageHelper {

    @Volatile
    private var isFirstAppOpen: Boolean? = null

    /**
     * True while the app runs for the first time: the first call in a process records that the
     * app has been opened, so every later process gets false.
     */
    @Synchronized
    fun getIsFirstAppOpen(context: Context): Boolean {
        isFirstAppOpen?.let { return it }
        val preferences = context.applicationContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
        val firstOpen = !preferences.getBoolean(KEY_APP_OPENED_BEFORE, false)
        if (firstOpen) {
            // Written only on the first open. apply is asynchronous, but later calls in this
            // process return the cached value anyway.
            preferences.edit().putBoolean(KEY_APP_OPENED_BEFORE, true).apply()
        }
        isFirstAppOpen = firstOpen
        return firstOpen
    }
}
