// Stand-in for the in-app engine's self-handled campaign model.
package com.moengage.inapp.model

class SelfHandledCampaignData
