/*
 * Implements the core inbox hooks. It reports this module's name and version, deletes the stored
 * inbox messages for an SDK instance, and hands migration between unencrypted and encrypted
 * storage to a migration handler.
 */
package com.moengage.inbox.core.internal

import android.content.Context
import com.moengage.core.internal.inbox.InboxHandler
import com.moengage.core.internal.model.ModuleInfo
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.database.DbAdapter
import com.moengage.inbox.core.internal.repository.local.DatabaseMigrationHandler

internal class InboxHandlerImpl : InboxHandler {

    private val tag = "InboxCore_3.3.0_InboxHandlerImpl"

    override fun getModuleInfo(): List<ModuleInfo> = listOf(ModuleInfo("inbox-core", "3.3.0"))

    override fun clearData(context: Context, sdkInstance: SdkInstance) {
        // Any failure while deleting is logged and swallowed, so clearing never throws to its
        // caller.
        try {
            sdkInstance.logger.log {
                "$tag clearData() : "
            }
            InboxCoreInstanceProvider.getRepositoryForInstance(
                context = context,
                sdkInstance = sdkInstance
            ).deleteAllMessages()
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag clearData() : "
            }
        }
    }

    override fun onDatabaseMigration(
        context: Context,
        unencryptedSdkInstance: SdkInstance,
        encryptedSdkInstance: SdkInstance,
        unencryptedDbAdapter: DbAdapter,
        encryptedDbAdapter: DbAdapter
    ) {
        // A new handler is built on each call, holding both instances and both adapters. Unlike
        // clearData, errors raised here are not caught.
        DatabaseMigrationHandler(
            context, unencryptedSdkInstance, encryptedSdkInstance, unencryptedDbAdapter, encryptedDbAdapter
        ).migrate()
    }
}
