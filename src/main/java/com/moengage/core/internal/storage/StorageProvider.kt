/*
 * Process-wide registry: one CommonStorageHelper for everyone and one DbAdapter per instance id.
 */
package com.moengage.core.internal.storage

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.database.DbAdapter

/**
 * Gives the storage shared by all instances and each instance's database, created on first use.
 */
object StorageProvider {

    private val commonStorageHelper = CommonStorageHelper()

    private val dbAdapters = mutableMapOf<String, DbAdapter>()

    @JvmName("getCommonStorageHelper\$core_defaultRelease")
    fun getCommonStorageHelper(): CommonStorageHelper = commonStorageHelper

    /**
     * A locked get-or-create, so two threads asking for the same id get the same adapter. The
     * context is used only when the adapter is first made, e.g. id abc opens the database moe_abc.
     */
    fun getDbAdapterForInstance(context: Context, sdkInstance: SdkInstance): DbAdapter =
        synchronized(dbAdapters) {
            dbAdapters.getOrPut(sdkInstance.instanceMeta.instanceId) {
                DbAdapter(context, "moe_" + sdkInstance.instanceMeta.instanceId)
            }
        }
}
