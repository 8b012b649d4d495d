package com.moengage.cards.core.internal.model

/**
 * Each sync trigger has its own minimum gap, so one trigger's interval does not space out the
 * others.
 */
internal data class SyncInterval(
    /**
     * Minimum time between two "App Open"  sync call.
     * */
    val appOpen: Long,
    /**
     * Minimum time between two "App Inbox"  sync call.
     * */
    val appInbox: Long,
    /**
     * Minimum time between two "Pull To Refresh"  sync call.
     * */
    val pullToRefresh: Long,
    /**
     * Minimum time between two "User Activity Sync"  call.
     * */
    val userActivity: Long,
    /**
     * Minimum time between two "Immediate"  call.
     * */
    val immediate: Long
)
