/*
 * Forwards user-state notifications to the in-app controller for one SDK instance. The state
 * decides which controller call is made: logout start, logout completion, or a user identity
 * change. Every other state is ignored.
 */
package com.moengage.inapp.internal.observers

import android.content.Context
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.state.State
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.core.internal.notifier.state.UserStateObserver
import com.moengage.inapp.internal.InAppInstanceProvider

internal class InAppUserStateObserver(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : UserStateObserver {

    private val tag = "InApp_8.8.1_InAppUserStateObserver"

    override fun onStateChange(data: UserStateData) {
        sdkInstance.logger.log {
            "$tag onStateChange(): data: $data"
        }
        // The controller is looked up again in each branch. The state data is passed on only for
        // logout completion and identity changes, while logout start passes just the context.
        when (data.state) {
            State.LOGOUT_STARTED -> {
                InAppInstanceProvider.getControllerForInstance(sdkInstance).onLogout(context)
            }
            State.LOGOUT_COMPLETED -> {
                InAppInstanceProvider.getControllerForInstance(sdkInstance).onLogoutComplete(context, data)
            }
            State.USER_UNIQUE_ID_SET, State.USER_IDENTITY_UPDATED, State.USER_IDENTITY_SET -> {
                InAppInstanceProvider.getControllerForInstance(sdkInstance).onUserStateChange(context, data)
            }
            else -> {
                // do nothing.
            }
        }
    }
}
