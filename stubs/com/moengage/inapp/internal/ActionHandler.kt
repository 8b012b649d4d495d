// Stand-in for the in-app engine's action handler: does nothing.
package com.moengage.inapp.internal

import com.moengage.inapp.listeners.OnClickActionListener
import com.moengage.inapp.model.ClickData

class ActionHandler {
    companion object {
        @JvmStatic fun a(listener: OnClickActionListener, data: ClickData, handler: ActionHandler) {}
    }
}
