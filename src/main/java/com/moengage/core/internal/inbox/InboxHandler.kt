/*
 * Contract for the hooks core calls in the inbox module: reporting module info, wiping an
 * instance's inbox data and migrating it between databases.
 */
package com.moengage.core.internal.inbox

import android.content.Context
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.database.DbAdapter

/**
 * What the inbox module does for core: clear an instance's inbox and move it to the encrypted
 * database.
 */
interface InboxHandler {
    fun getModuleInfo(): List<ModuleInfo>

    fun clearData(context: Context, sdkInstance: SdkInstance)

    /**
     * Receives the unencrypted and encrypted instance with their database adapters, so an
     * implementation can move inbox rows from the first pair to the second.
     */
    fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    )
}
