/*
 * Keeps one InboxRepository per instance id, built lazily under a lock on the map. Each repository
 * wraps the DbAdapter that StorageProvider keeps for the same id, so both work on the same
 * database.
 */
package com.moengage.inbox.core.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.storage.StorageProvider
import com.moengage.inbox.core.internal.repository.InboxRepository

/**
 * Keeps one inbox repository per instance id, on that instance's core database.
 */
internal object InboxCoreInstanceProvider {

    private val repositories = mutableMapOf<String, InboxRepository>()

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): InboxRepository =
        synchronized(repositories) {
            repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
                InboxRepository(sdkInstance, StorageProvider.getDbAdapterForInstance(context, sdkInstance))
            }
        }
}
