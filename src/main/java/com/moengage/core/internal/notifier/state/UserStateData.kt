package com.moengage.core.internal.notifier.state

/**
 * One user state change and the values that came with it, e.g. "identities" and
 * "previousIdentities" for [State.USER_IDENTITY_UPDATED] or "clearData" for logout.
 */
data class UserStateData(val state: State, val data: Map<String, Any?> = emptyMap())
