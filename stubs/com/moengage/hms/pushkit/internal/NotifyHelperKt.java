// Stand-in for the HMS push module's notifier: hands a message that is not the SDK's to the app's listener.
package com.moengage.hms.pushkit.internal;

import com.huawei.hms.push.RemoteMessage;
import com.moengage.hms.pushkit.listener.NonMoEngagePushListener;

public final class NotifyHelperKt {
    public static void a(NonMoEngagePushListener listener, RemoteMessage message) {
        listener.onMessageReceived(message);
    }
}
