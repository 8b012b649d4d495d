// Stand-in for the Flutter Firebase messaging background service: handles no message and releases the waiting thread.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.concurrent.CountDownLatch;

public class FlutterFirebaseMessagingBackgroundService {
    public static void a(Intent intent, CountDownLatch latch) {
        if (latch != null) {
            latch.countDown();
        }
    }
}
