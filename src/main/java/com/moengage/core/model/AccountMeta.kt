package com.moengage.core.model

/**
 * The account an SDK instance belongs to, named by its app id.
 */
data class AccountMeta(val appId: String)
