/*
 * Callback interface for tracked events and user attributes. Both methods have empty defaults, so
 * an implementer overrides only what it needs.
 */
package com.moengage.core.internal.notifier.action

import com.moengage.core.internal.model.Attribute
import com.moengage.core.internal.model.Event

/**
 * Receives the events and user attributes tracked on the instance it was added to.
 */
interface ActionObserver {
    fun onEventTracked(event: Event) {}

    fun onUserAttributeTracked(attribute: Attribute) {}
}
