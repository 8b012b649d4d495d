/*
 * When the plugin initialises, registers a sync listener for the app id, so card sync completions
 * reach the plugin as generic sync events.
 */
package com.moengage.plugin.base.cards.internal

import androidx.annotation.Keep
import com.moengage.cards.core.MoECardHelper
import com.moengage.plugin.base.cards.internal.model.events.CardEventType
import com.moengage.plugin.base.internal.CardsPluginHandler

@Keep
internal class CardsPluginHandlerImpl : CardsPluginHandler {

    private val tag = "MoECardsPlugin3.1.0_CardsPluginHandlerImpl"

    override fun onPluginInitialized(appId: String) {
        logger.log {
            "$tag onPluginInitialized() : "
        }

        MoECardHelper.setSyncCompleteListener(
            appId,
            CardSyncListener(appId, CardEventType.GENERIC_SYNC)
        )
    }
}
