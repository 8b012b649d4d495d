/*
 * Passes tracked events and user attributes to every registered observer of one instance. The
 * copy-on-write list lets observers be added or removed while a notification runs, and each loop
 * works on a snapshot. forEach shields the loop from observer failures.
 */
package com.moengage.core.internal.notifier.action

import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event
import com.moengage.core.internal.model.SdkInstance
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Keeps one instance's [ActionObserver]s and hands each tracked action to all of them, in the
 * order they were added. A failing observer is logged and the others still get the action.
 */
class ActionNotifier(private val sdkInstance: SdkInstance) {

    private val tag = "Core_ActionNotifier"

    private val observers = CopyOnWriteArrayList<ActionObserver>()

    fun addObserver(observer: ActionObserver) {
        // addIfAbsent keeps an observer from being registered twice, so it hears each action once.
        observers.addIfAbsent(observer)
    }

    fun removeObserver(observer: ActionObserver) {
        observers.remove(observer)
    }

    fun onEventTracked(event: Event) = forEach { it.onEventTracked(event) }

    fun onUserAttributeTracked(attribute: Attribute) = forEach { it.onUserAttributeTracked(attribute) }

    private fun forEach(action: (ActionObserver) -> Unit) {
        // The loop walks the list as it was when the loop began, so an observer added during a
        // call first hears the next action.
        for (observer in observers) {
            try {
                action(observer)
            } catch (t: Throwable) {
                // Catching Throwable covers errors as well as exceptions, so one observer cannot
                // stop the rest.
                sdkInstance.logger.log(1, t) { "$tag forEach() : " }
            }
        }
    }
}
