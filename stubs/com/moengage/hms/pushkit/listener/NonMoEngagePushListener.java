// Stand-in for the HMS push module's listener of messages that are not the SDK's.
package com.moengage.hms.pushkit.listener;

import com.huawei.hms.push.RemoteMessage;

public interface NonMoEngagePushListener {
    void onMessageReceived(RemoteMessage message);
}
