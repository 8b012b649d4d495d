// Stand-in for the FCM push module's notifier: hands a message that is not the SDK's to the app's listener.
package com.moengage.firebase.internal;

import com.google.firebase.messaging.RemoteMessage;
import com.moengage.firebase.listener.NonMoEngagePushListener;

public final class NotifyHelperKt {
    public static void a(NonMoEngagePushListener listener, RemoteMessage message) {
        listener.onMessageReceived(message);
    }
}
