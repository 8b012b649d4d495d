// Stand-in for the in-app engine's test campaign data.
package com.moengage.inapp.internal.model.testinapp

class TestInAppCampaignData
