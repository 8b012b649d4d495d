// Stand-in for the in-app engine's resizeable nudge builder: does nothing.
package com.moengage.inapp.internal.engine.builder.nudges

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.moengage.core.internal.model.ViewDimension

class ResizeableNudgeBuilder {
    companion object {
        @JvmStatic fun a(builder: ResizeableNudgeBuilder, layout: RelativeLayout, frame: FrameLayout, dimension: ViewDimension, view: View, first: ImageView, second: ImageView, clicked: View) {}
        @JvmStatic fun c(builder: ResizeableNudgeBuilder, layout: RelativeLayout, frame: FrameLayout, dimension: ViewDimension, view: View, first: ImageView, second: ImageView, clicked: View) {}
        @JvmStatic fun e(view: View, builder: ResizeableNudgeBuilder) {}
    }
}
