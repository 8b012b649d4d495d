// Stand-in for the in-app engine's test event record.
package com.moengage.inapp.internal.model.testinapp

class TestInAppEventTrackingData
