/*
 * Routes SDK callbacks to notifiers kept per SDK instance: tracked events and user attributes go
 * to an ActionNotifier, while logout, session, identity, registration and deletion changes go to a
 * StateNotifier. Both kinds sit in maps keyed by the instance id and are created on first use by
 * any method here, so observer registration and later callbacks for the same instance reach the
 * same notifier. No code here removes map entries, so a notifier stays for the life of the process
 * once created.
 */
package com.moengage.core.internal.notifier

import com.moengage.core.internal.logger.Logger
import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.UserSession
import com.moengage.core.internal.notifier.action.ActionNotifier
import com.moengage.core.internal.notifier.action.ActionObserver
import com.moengage.core.internal.notifier.state.StateNotifier
import com.moengage.core.internal.notifier.state.UserStateObserver

internal object Notifier {

    private const val TAG = "Core_Notifier"

    /**
     * Keyed by instanceMeta.instanceId; writes happen only inside synchronized(actionNotifiers),
     * while reads on the fast path take no lock.
     */
    private val actionNotifiers: MutableMap<String, ActionNotifier> = LinkedHashMap()

    /**
     * Same keying and locking rule as actionNotifiers, guarded by its own lock so action and state
     * lookups never block each other.
     */
    private val stateNotifiers: MutableMap<String, StateNotifier> = LinkedHashMap()

    /**
     * Creates the instance's notifier if it is absent, so observers can be added before that
     * instance tracks anything.
     */
    fun addActionObserver(sdkInstance: SdkInstance, observer: ActionObserver) {
        getActionNotifierForInstance(sdkInstance).addObserver(observer)
    }

    fun addUserStateObserver(sdkInstance: SdkInstance, observer: UserStateObserver) {
        getStateNotifierForInstance(sdkInstance).addObserver(observer)
    }

    internal fun onEventTracked(sdkInstance: SdkInstance, event: Event) {
        sdkInstance.logger.log { "$TAG onEventTracked() : Even: $event" }
        getActionNotifierForInstance(sdkInstance).onEventTracked(event)
    }

    internal fun onLogoutCompleted(sdkInstance: SdkInstance, clearData: Boolean) {
        sdkInstance.logger.log { "$TAG onLogoutCompleted() : " }
        getStateNotifierForInstance(sdkInstance).onLogoutCompleted(clearData)
    }

    internal fun onLogoutStarted(sdkInstance: SdkInstance, clearData: Boolean) {
        sdkInstance.logger.log { "$TAG onLogoutStarted() : " }
        getStateNotifierForInstance(sdkInstance).onLogoutStarted(clearData)
    }

    internal fun onSessionChanged(sdkInstance: SdkInstance, session: UserSession) {
        sdkInstance.logger.log { "$TAG onSessionChanged() : Session: $session" }
        getStateNotifierForInstance(sdkInstance).onSessionChanged(session)
    }

    internal fun onUserAttributeTracked(sdkInstance: SdkInstance, attribute: Attribute) {
        sdkInstance.logger.log { "$TAG onUserAttributeTracked() : $attribute" }
        getActionNotifierForInstance(sdkInstance).onUserAttributeTracked(attribute)
    }

    internal fun onUserDeleted(sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "$TAG onUserDeleted() : " }
        getStateNotifierForInstance(sdkInstance).onUserDeletion()
    }

    internal fun onUserIdentitySet(sdkInstance: SdkInstance, identities: Map<String, String>) {
        sdkInstance.logger.log { "$TAG onUserIdentitySet() : Identifiers: $identities" }
        getStateNotifierForInstance(sdkInstance).onUserIdentitySet(identities)
    }

    /**
     * Unlike the other callbacks this one writes no log line; both the new and the previous
     * identity maps are passed through as given.
     */
    internal fun onUserIdentityUpdated(sdkInstance: SdkInstance, identity: Map<String, String>, previousIdentity: Map<String, String>) {
        getStateNotifierForInstance(sdkInstance).onUserIdentityUpdated(identity, previousIdentity)
    }

    internal fun onUserRegistered(sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "$TAG onUserRegistered() : " }
        getStateNotifierForInstance(sdkInstance).onUserRegistered()
    }

    internal fun onUserUnRegistered(sdkInstance: SdkInstance) {
        sdkInstance.logger.log { "$TAG onUserUnRegistered() : " }
        getStateNotifierForInstance(sdkInstance).onUserUnRegistered()
    }

    internal fun onUserUniqueIdSet(sdkInstance: SdkInstance, uniqueId: String) {
        getStateNotifierForInstance(sdkInstance).onUserUniqueIdSet(uniqueId)
    }

    /**
     * Removing for an instance never seen before still creates an empty notifier for it as a side
     * effect of the lookup.
     */
    fun removeActionObserver(sdkInstance: SdkInstance, observer: ActionObserver) {
        getActionNotifierForInstance(sdkInstance).removeObserver(observer)
    }

    fun removeStateObserver(sdkInstance: SdkInstance, observer: UserStateObserver) {
        getStateNotifierForInstance(sdkInstance).removeObserver(observer)
    }

    /**
     * Checks without a lock first and locks only on a miss. If threads A and B both miss for a new
     * id, A creates and stores the notifier, then B acquires the lock, finds A's entry and returns
     * it, so both get one shared notifier.
     */
    private fun getActionNotifierForInstance(instance: SdkInstance): ActionNotifier {
        // Unsynchronized lookup first; lock only when the notifier has to be created.
        return actionNotifiers[instance.instanceMeta.instanceId] ?: synchronized(actionNotifiers) {
            // This second lookup under the lock is what stops a thread that waited on the lock
            // from overwriting the entry the first thread stored.
            var actionNotifier = actionNotifiers[instance.instanceMeta.instanceId]
            if (actionNotifier == null) {
                actionNotifier = ActionNotifier(instance)
                actionNotifiers[instance.instanceMeta.instanceId] = actionNotifier
            }

            return@synchronized actionNotifier
        }
    }

    /**
     * Same double-checked creation as getActionNotifierForInstance, applied to stateNotifiers
     * under its own lock.
     */
    private fun getStateNotifierForInstance(instance: SdkInstance): StateNotifier {
        // Unsynchronized lookup first; lock only when the notifier has to be created.
        return stateNotifiers[instance.instanceMeta.instanceId] ?: synchronized(stateNotifiers) {
            var stateNotifier = stateNotifiers[instance.instanceMeta.instanceId]
            if (stateNotifier == null) {
                stateNotifier = StateNotifier(instance)
                stateNotifiers[instance.instanceMeta.instanceId] = stateNotifier
            }
            return@synchronized stateNotifier
        }
    }
}
