// Stand-in for the in-app engine's entry points: logs each call through the instance's logger.
package com.moengage.inapp.internal

import android.app.Activity
import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta
import com.moengage.inapp.internal.model.enums.SessionTerminationMeta
import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.inapp.internal.model.testinapp.TestInAppCampaignData
import com.moengage.inapp.listeners.SelfHandledAvailableListener
import com.moengage.inapp.listeners.SelfHandledCampaignsAvailableListener
import com.moengage.inapp.model.enums.InAppPosition
import org.json.JSONObject

object InAppBuilderKt {
    private fun note(sdkInstance: SdkInstance, call: String) = sdkInstance.logger.log { "InApp_InAppBuilder $call" }

    @JvmStatic fun a(context: Context, sdkInstance: SdkInstance, value: String) = note(sdkInstance, "a")
    @JvmStatic fun b(sdkInstance: SdkInstance, context: Context, campaign: TestInAppCampaignData, overrideData: JSONObject?) = note(sdkInstance, "b")
    @JvmStatic fun d(context: Context, sdkInstance: SdkInstance, campaign: InAppCampaign, payload: CampaignPayload, listener: SelfHandledAvailableListener?) = note(sdkInstance, "d")
    @JvmStatic fun f(context: Context, sdkInstance: SdkInstance, position: InAppPosition) = note(sdkInstance, "f")
    @JvmStatic fun g(context: Context, sdkInstance: SdkInstance, listener: SelfHandledCampaignsAvailableListener?) = note(sdkInstance, "g")
    @JvmStatic fun i(context: Context, sdkInstance: SdkInstance, listener: SelfHandledAvailableListener?) = note(sdkInstance, "i")
    @JvmStatic fun j(sdkInstance: SdkInstance, context: Context, meta: SessionTerminationMeta) = note(sdkInstance, "j")
    @JvmStatic fun k(context: Context, sdkInstance: SdkInstance, campaign: InAppCampaign) = note(sdkInstance, "k")
    @JvmStatic fun n(context: Context, sdkInstance: SdkInstance, data: Map<*, *>?, listener: SelfHandledAvailableListener?) = note(sdkInstance, "n")
    @JvmStatic fun o(activity: Activity, sdkInstance: SdkInstance, meta: InAppConfigMeta) = note(sdkInstance, "o")
}
