// Stand-in for the in-app engine's HTML renderer: does nothing.
package com.moengage.inapp.internal.engine

import android.view.ViewGroup

class HtmlViewEngine {
    companion object {
        @JvmStatic fun b(engine: HtmlViewEngine, html: String, container: ViewGroup) {}
    }
}
