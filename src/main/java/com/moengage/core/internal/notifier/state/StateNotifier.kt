/*
 * Fans user state changes out to the registered observers. Each public on… method builds a fixed
 * key-to-value map, pairs it with its State in one UserStateData and passes it to notify. notify
 * calls every observer in turn on the caller's own thread. Observers sit in a copy-on-write list,
 * so adding or removing one during a notification does not disturb the loop already running.
 */
package com.moengage.core.internal.notifier.state

import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.model.analytics.UserSession
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps one instance's [UserStateObserver]s and hands each of them every state change, in the
 * order they were added. A failing observer is logged and the others still get the change.
 */
class StateNotifier(private val sdkInstance: SdkInstance) {

    private val tag = "Core_StateNotifier"

    /**
     * Copy-on-write: notify iterates a snapshot, so registering from another thread or from inside
     * onStateChange never throws ConcurrentModificationException.
     */
    private val observers = CopyOnWriteArrayList<UserStateObserver>()

    fun addObserver(observer: UserStateObserver) {
        // addIfAbsent keeps one entry per observer as judged by equals, so adding the same
        // observer twice still notifies it only once.
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: UserStateObserver) {
        observers.remove(observer)
    }

    fun onLogoutStarted(clearData: Boolean) = notify(State.LOGOUT_STARTED, mapOf("clearData" to clearData))

    fun onLogoutCompleted(clearData: Boolean) = notify(State.LOGOUT_COMPLETED, mapOf("clearData" to clearData))

    fun onSessionChanged(session: UserSession) = notify(State.SESSION_CHANGED, mapOf("session" to session))

    fun onUserDeletion() = notify(State.USER_DELETED, emptyMap())

    fun onUserIdentitySet(identities: Map<String, String>) =
        notify(State.USER_IDENTITY_SET, mapOf("identities" to identities))

    fun onUserIdentityUpdated(identities: Map<String, String>, previousIdentities: Map<String, String>) =
        notify(State.USER_IDENTITY_UPDATED, mapOf("identities" to identities, "previousIdentities" to previousIdentities))

    fun onUserRegistered() = notify(State.USER_REGISTERED, emptyMap())

    fun onUserUnRegistered() = notify(State.USER_UNREGISTERED, emptyMap())

    fun onUserUniqueIdSet(uniqueId: String) = notify(State.USER_UNIQUE_ID_SET, mapOf("uniqueId" to uniqueId))

    private fun notify(state: State, data: Map<String, Any?>) {
        // One object is shared by every observer of this change.
        val stateData = UserStateData(state, data)
        for (observer in observers) {
            try {
                observer.onStateChange(stateData)
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { "$tag notify() : $state" }
            }
        }
    }
}
