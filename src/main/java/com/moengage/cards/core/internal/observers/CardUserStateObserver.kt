/*
 * Reacts to user state changes from the core notifier for one SDK instance. Identity or unique-id
 * changes start an immediate card sync, and the start of a logout runs the cards controller's
 * logout handling. The controller and cache are looked up for this SdkInstance from
 * CardInstanceProvider on every event. Any throwable is logged at level 1 rather than passed back
 * to the notifier.
 */
package com.moengage.cards.core.internal.observers

import android.content.Context
import com.moengage.cards.core.internal.CardInstanceProvider
import com.moengage.cards.core.model.enums.SyncType
import com.moengage.core.internal.model.SdkInstance
import com.moengage.core.internal.notifier.state.State
import com.moengage.core.internal.notifier.state.UserStateData
import com.moengage.core.internal.notifier.state.UserStateObserver

internal class CardUserStateObserver(
    private val context: Context,
    private val sdkInstance: SdkInstance
) : UserStateObserver {

    private val tag = "CardsCore_2.4.0_CardUserStateObserver"

    override fun onStateChange(data: UserStateData) {
        try {
            sdkInstance.logger.log(message = {
                "$tag onStateChange() : $data"
            })
            // All three identity states share one branch. The sync receives the state data itself
            // and the listener held in this instance's cache, so completion is reported through
            // that shared listener.
            when (data.state) {
                State.USER_IDENTITY_SET,
                State.USER_IDENTITY_UPDATED,
                State.USER_UNIQUE_ID_SET -> {
                    with(CardInstanceProvider.INSTANCE) {
                        `getControllerForInstance$cards_core_defaultRelease`(sdkInstance).syncCards(
                            context,
                            SyncType.IMMEDIATE,
                            `getCacheForInstance$cards_core_defaultRelease`(sdkInstance).syncCompleteListener,
                            data
                        )
                    }
                }
                State.LOGOUT_STARTED -> {
                    CardInstanceProvider.INSTANCE.`getControllerForInstance$cards_core_defaultRelease`(sdkInstance).onLogout(context)
                }
                else -> {
                    // do nothing
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(
                logLevel = 1,
                throwable = e,
                message = {
                    "$tag onStateChange() : "
                })
        }
    }
}
