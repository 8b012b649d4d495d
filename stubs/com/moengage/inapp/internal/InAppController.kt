// Stand-in for the in-app engine's controller: logs each call it gets through the instance's logger.
package com.moengage.inapp.internal

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.inapp.internal.model.CampaignPayload
import com.moengage.inapp.internal.model.meta.InAppCampaign
import com.moengage.inapp.listeners.SelfHandledAvailableListener
import com.moengage.inapp.listeners.SelfHandledCampaignsAvailableListener

class InAppController(private val sdkInstance: SdkInstance) {
    private val tag = "InApp_InAppController"

    fun onLogout(context: Context) {
        sdkInstance.logger.log { "$tag onLogout()" }
    }

    fun onLogoutComplete(context: Context, data: UserStateData) {
        sdkInstance.logger.log { "$tag onLogoutComplete(): $data" }
    }

    fun onUserStateChange(context: Context, data: UserStateData) {
        sdkInstance.logger.log { "$tag onUserStateChange(): $data" }
    }

    companion object {
        @JvmStatic
        fun b(controller: InAppController, context: Context, campaign: InAppCampaign, payload: CampaignPayload, listener: SelfHandledAvailableListener?) {
            controller.sdkInstance.logger.log { "${controller.tag} self-handled campaign requested" }
        }

        @JvmStatic
        fun f(context: Context, controller: InAppController, listener: SelfHandledCampaignsAvailableListener?) {
            controller.sdkInstance.logger.log { "${controller.tag} self-handled campaigns requested" }
        }
    }
}
