/*
 * Pairs an account's metadata with its list of self-handled campaigns.
 */
package com.moengage.inapp.model

import com.moengage.core.model.AccountMeta

data class SelfHandledCampaignsData(val accountMeta: AccountMeta, val campaigns: List<SelfHandledCampaignData>)
