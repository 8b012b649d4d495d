// Stand-in for the in-app engine's test campaign event processor: does nothing.
package com.moengage.inapp.internal.testinapp

import com.moengage.inapp.internal.model.testinapp.TestInAppEventTrackingData

class TestInAppEventProcessor {
    companion object {
        @JvmStatic fun a(processor: TestInAppEventProcessor, data: TestInAppEventTrackingData) {}
    }
}
