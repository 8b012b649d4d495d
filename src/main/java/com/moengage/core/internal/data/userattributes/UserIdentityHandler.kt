package com.moengage.core.internal.data.userattributes

import android.content.Context
import com.moengage.core.internal.CoreInstanceProvider
import com.moengage.core.internal.data.BACKEND_NAME_MAPPER
import com.moengage.core.internal.data.getDataType
import com.moengage.core.internal.data.reports.ReportSyncTriggerPoint
import com.moengage.core.internal.data.reports.ReportsManager
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.DataTypes
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.logging.LogData
import com.moengage.core.internal.notifier.Notifier
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Handles User Identity related operations.
 *
 */
internal class UserIdentityHandler(private val sdkInstance: SdkInstance) {

    private val tag = "Core_UserIdentityHandler"

    /**
     * This method is responsible for identifying user in moengage.
     *
     * It calls [updateIdentity] with the given identifiers.
     *
     * @param context
     * @param identity map containing stringified values of all identity attributes possible.
     */
    fun identifyUser(context: Context, identity: Map<String, String>) {
        sdkInstance.logger.log(
            4,
            attributes = {
                listOf(LogData("identifiers", Json.encodeToString(identity)))
            }
        ) {
            "$tag identifyUser() : Identifying user with identifiers: "
        }

        updateIdentity(context, identity)
    }

    /***
     * Checks for conditions to determine if this attribute will be treated as user identity or not.
     */
    fun isUserAttributeAnIdentity(attribute: Attribute): Boolean {
        // Only string-typed values can be identities. The name is mapped to its backend name, or
        // used as is when unmapped, before matching the remote identity list.
        if (attribute.value.getDataType() != DataTypes.STRING) {
            return false
        }
        val attributeName = BACKEND_NAME_MAPPER[attribute.name] ?: attribute.name
        return sdkInstance.remoteConfig.dataTrackingConfig.identities.contains(attributeName)
    }

    /**
     * This method handles all that needs to be performed when alias is tracked; The steps include
     *
     * 1. The analytics gained so far is request logged for sync.
     * 2. Stores the alias as the `uid` identity and as the user attribute unique id, and stores
     * the current uid as part of the previous identity.
     * 3. Creates a batch and pushes it for syncing.
     */
    fun onAliasTracked(
        context: Context,
        currentUid: String,
        alias: String
    ) {
        // Failures are logged and swallowed. The steps are not rolled back, so a failure midway
        // can leave the new identity stored without the previous one.
        try {
            sdkInstance.logger.log {
                "$tag onAliasTracked() : Current UID: $currentUid, Alias: $alias"
            }
            // alias will be used as the new unique id, so we need to update the stored user identity as well.
            val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            // Batch the data gathered so far before the identity changes, so it is sent under the
            // old identifiers rather than the alias.
            ReportsManager.batchData(context, sdkInstance)
            // A missing stored identity is treated as an empty map, so both maps below then hold
            // only `uid`.
            val userIdentity = repository.getUserIdentity().orEmpty()
            // Both maps start from the same stored map and differ only in `uid`. With stored {uid:
            // a, email: x}, current uid "a" and alias "b", the new identity is {uid: b, email: x}
            // and the previous one is {uid: a, email: x}.
            val storedUserIdentity = buildMap {
                putAll(userIdentity)
                put("uid", alias)
            }
            sdkInstance.logger.log {
                "$tag onAliasTracked() : Updated Identifiers: $storedUserIdentity"
            }
            repository.storeUserIdentity(storedUserIdentity)

            val previousUserIdentity = buildMap {
                putAll(userIdentity)
                put("uid", currentUid)
            }
            sdkInstance.logger.log {
                "$tag onAliasTracked() : Previous Identifiers: $previousUserIdentity"
            }
            // store previous identity
            repository.storePreviousUserIdentity(previousUserIdentity)
            repository.storeUserAttributeUniqueId(alias)
            ReportsManager.createBatchAndAsyncServerSync(
                context,
                sdkInstance,
                ReportSyncTriggerPoint.USER_IDENTIFIER_SET_OR_UPDATE,
                true
            )
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag onAliasTracked() : "
            }
        }
    }

    /***
     * This method handles the use case where `uid` is an identity in remote settings.
     * In such cases the stored user attribute unique id is copied and set as the `uid` identity.
     */
    fun onRemoteConfigUpdate(context: Context) {
        try {
            sdkInstance.logger.log {
                "$tag onRemoteConfigUpdate() : "
            }
            if (sdkInstance.remoteConfig.dataTrackingConfig.identities.isEmpty()) {
                sdkInstance.logger.log {
                    "$tag onRemoteConfigUpdate() : No identifiers to update."
                }
                return
            }

            // Copying only makes sense when the remote config lists `uid` as an identity.
            if (!sdkInstance.remoteConfig.dataTrackingConfig.identities.contains("uid")) {
                sdkInstance.logger.log {
                    "$tag onRemoteConfigUpdate() : uid is not an identifier, nothing to copy."
                }
                return
            }
            val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val userAttributeUniqueId = repository.getUserAttributeUniqueId()
            if (userAttributeUniqueId.isNullOrEmpty()) {
                sdkInstance.logger.log {
                    "$tag onRemoteConfigUpdate() : USER_ATTRIBUTE_UNIQUE_ID is null or blank, nothing to copy"
                }
                return
            }

            val userIdentity = repository.getUserIdentity().orEmpty()
            // An existing `uid` identity is never overwritten here; only a missing one is filled
            // from the stored unique id.
            if (userIdentity.containsKey("uid")) {
                sdkInstance.logger.log {
                    "$tag onRemoteConfigUpdate() : uid already present in stored identifiers, nothing to copy."
                }
                return
            }

            val storedUserIdentity = buildMap {
                putAll(userIdentity)
                put("uid", userAttributeUniqueId)
            }

            repository.storeUserIdentity(storedUserIdentity)
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag onRemoteConfigUpdate() : "
            }
        }
    }

    /***
     * This method handles user attribute tracking operations. The attribute is mapped to its backend name
     * and passed to [updateIdentity] as an identity along with [trackAttribute].
     */
    fun onUserAttributeTracked(
        context: Context,
        attribute: Attribute,
        trackAttribute: () -> Unit = {}
    ) {
        sdkInstance.logger.log {
            "$tag onUserAttributeTracked() : $attribute"
        }
        val attributeName = BACKEND_NAME_MAPPER[attribute.name] ?: attribute.name
        // The value is passed on as its string form, because identities are stored as string maps.
        val attributeValue = attribute.value.toString()
        updateIdentity(
            context,
            mapOf(attributeName to attributeValue),
            trackAttribute
        )
    }

    /***
     * Merges the incoming identities with the stored identities and stores the result. When the identity
     * changes the existing data is batched and synced.
     *
     * @param context
     * @param incomingIdentity Map containing all incoming identities: this will be combined with the stored identities, to merge and update.
     */
    internal fun updateIdentity(
        context: Context,
        incomingIdentity: Map<String, String>,
        trackAttribute: () -> Unit = {}
    ) {
        // Any failure is logged and swallowed, so callers never see an exception. If it happens
        // before trackAttribute runs, the attribute is not tracked.
        try {
            sdkInstance.logger.log {
                "$tag updateIdentifier() : incoming identifiers: $incomingIdentity"
            }
            val repository = CoreInstanceProvider.getRepositoryForInstance(context, sdkInstance)
            val storedIdentifiers = repository.getUserIdentity()
            sdkInstance.logger.log(
                4,
                attributes = {
                    listOf(LogData("storedIdentifiers", Json.encodeToString(storedIdentifiers)))
                }
            ) {
                "$tag updateIdentifier() : stored identifiers:$storedIdentifiers"
            }
            // filter identities for blank key
            val filteredIdentifierWithValidKey =
                incomingIdentity.filterKeys { it.isNotBlank() }
            // filter identities for blank value
            val filteredIdentifierWithValidValue = filteredIdentifierWithValidKey.filterValues { it.isNotBlank() }
            if (filteredIdentifierWithValidValue.isEmpty()) {
                sdkInstance.logger.log {
                    "$tag updateIdentifier() : No identifiers to update."
                }
                // The attribute is still tracked when no usable identifier remains. Every early
                // return in this method calls trackAttribute except the exception path.
                trackAttribute()
                return
            }
            // With no stored identity, the filtered incoming map is stored as is and listeners get
            // a set event, not an update event.
            if (storedIdentifiers == null) {
                sdkInstance.logger.log {
                    "$tag updateIdentifier() : No identifiers set earlier."
                }
                ReportsManager.batchData(context, sdkInstance)
                repository.storeUserIdentity(filteredIdentifierWithValidValue)
                val userId = filteredIdentifierWithValidValue["uid"]
                if (userId != null) {
                    repository.storeUserAttributeUniqueId(userId)
                }
                trackAttribute()
                Notifier.onUserIdentitySet(sdkInstance, filteredIdentifierWithValidValue)
                ReportsManager.createBatchAndAsyncServerSync(
                    context,
                    sdkInstance,
                    ReportSyncTriggerPoint.USER_IDENTIFIER_SET_OR_UPDATE,
                    true
                )
                return
            }

            // if the incoming value has identifier whose value differs from stored identifier
            val shouldUpdate = filteredIdentifierWithValidValue.any { storedIdentifiers[it.key] != it.value }

            if (!shouldUpdate) {
                trackAttribute()
                sdkInstance.logger.log {
                    "$tag updateIdentity() : All the set identities are already present, nothing to process"
                }
                return
            }

            if (storedIdentifiers != filteredIdentifierWithValidValue) {
                sdkInstance.logger.log {
                    "$tag updateIdentity() : Identity will batch existing data and update identity."
                }
                ReportsManager.batchData(context, sdkInstance)
                // store previous identity
                repository.storePreviousUserIdentity(storedIdentifiers)
                // Incoming values overwrite stored ones, and stored keys not sent are kept. Stored
                // {uid: a, email: x} with incoming {email: y} gives {uid: a, email: y}.
                val updateIdentifiers = buildMap {
                    putAll(storedIdentifiers)
                    putAll(filteredIdentifierWithValidValue)
                }

                sdkInstance.logger.log(
                    4,
                    attributes = {
                        listOf(LogData("updatedIdentifiers", Json.encodeToString(updateIdentifiers)))
                    }
                ) {
                    "$tag updateIdentifier() : update identifiers:$updateIdentifiers"
                }

                sdkInstance.logger.log {
                    "$tag updateIdentifier() : Merged identifiers: $updateIdentifiers"
                }

                repository.storeUserIdentity(updateIdentifiers)
                // The unique id changes only when `uid` is among the incoming identifiers, not
                // from a `uid` already stored.
                val userId = filteredIdentifierWithValidValue["uid"]
                if (userId != null) {
                    repository.storeUserAttributeUniqueId(userId)
                }
                // The attribute is tracked after the old data is batched and the new identity
                // stored, so it falls into the next batch.
                trackAttribute()
                Notifier.onUserIdentityUpdated(sdkInstance, updateIdentifiers, storedIdentifiers)
                ReportsManager.createBatchAndAsyncServerSync(
                    context,
                    sdkInstance,
                    ReportSyncTriggerPoint.USER_IDENTIFIER_SET_OR_UPDATE,
                    true
                )
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag updateIdentifier() : "
            }
        }
    }
}
