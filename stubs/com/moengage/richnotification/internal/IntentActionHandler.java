// Stand-in for the rich notification module's intent handler: a plain stand-in, rich notifications are not part of this build.
package com.moengage.richnotification.internal;

import com.moengage.core.internal.model.SdkInstance;

public class IntentActionHandler {
    public static void b(SdkInstance sdkInstance, IntentActionHandler handler) {
    }
}
