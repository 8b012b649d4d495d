// Stand-in for the in-app engine's display settings of a campaign.
package com.moengage.inapp.internal.model.configmeta

class InAppConfigMeta
