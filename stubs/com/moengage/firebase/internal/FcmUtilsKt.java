// Stand-in for the FCM push module's helpers: hands a registration result to its listener.
package com.moengage.firebase.internal;

import com.moengage.firebase.listener.OnFcmRegistrationCompleteListener;
import com.moengage.pushbase.model.TokenRegistrationResult;

public final class FcmUtilsKt {
    public static void a(OnFcmRegistrationCompleteListener listener, TokenRegistrationResult result) {
        listener.onComplete(result);
    }
}
