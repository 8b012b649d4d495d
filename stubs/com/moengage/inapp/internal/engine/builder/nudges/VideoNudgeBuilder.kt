// Stand-in for the in-app engine's video nudge builder: does nothing.
package com.moengage.inapp.internal.engine.builder.nudges

import android.widget.RelativeLayout

class VideoNudgeBuilder {
    companion object {
        @JvmStatic fun j(builder: VideoNudgeBuilder, layout: RelativeLayout) {}
    }
}
