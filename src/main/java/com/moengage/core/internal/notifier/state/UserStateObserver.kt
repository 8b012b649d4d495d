/*
 * StateNotifier calls this on its own thread, and an exception thrown here is logged there.
 */
package com.moengage.core.internal.notifier.state

/**
 * Receives the user state changes of the instance it was added to.
 */
interface UserStateObserver {
    fun onStateChange(data: UserStateData)
}
