/*
 * Lists the user state changes. StateNotifier wraps each one in a UserStateData together with the
 * values that belong to that change.
 */
package com.moengage.core.internal.notifier.state

/**
 * The user state changes a [StateNotifier] reports.
 */
enum class State {
    LOGOUT_STARTED,
    LOGOUT_COMPLETED,
    SESSION_CHANGED,
    USER_DELETED,
    USER_IDENTITY_SET,
    USER_IDENTITY_UPDATED,
    USER_REGISTERED,
    USER_UNREGISTERED,
    USER_UNIQUE_ID_SET
}
