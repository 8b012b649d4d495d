// Stand-in for the in-app engine's view handler: does nothing.
package com.moengage.inapp.internal

import android.content.Context
import com.moengage.inapp.internal.model.configmeta.InAppConfigMeta

class ViewHandler {
    companion object {
        @JvmStatic fun a(handler: ViewHandler, context: Context, meta: InAppConfigMeta, payload: String?) {}
    }
}
