// Stand-in for the in-app engine's campaign model.
package com.moengage.inapp.internal.model.meta

class InAppCampaign
