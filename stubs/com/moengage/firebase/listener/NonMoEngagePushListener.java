// Stand-in for the FCM push module's listener of messages that are not the SDK's.
package com.moengage.firebase.listener;

import com.google.firebase.messaging.RemoteMessage;

public interface NonMoEngagePushListener {
    void onMessageReceived(RemoteMessage message);
}
