// Stand-in for the in-app engine's campaign payload.
package com.moengage.inapp.internal.model

open class CampaignPayload
