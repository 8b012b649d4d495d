// Stand-in for the FCM push module's registration listener.
package com.moengage.firebase.listener;

import com.moengage.pushbase.model.TokenRegistrationResult;

public interface OnFcmRegistrationCompleteListener {
    void onComplete(TokenRegistrationResult result);
}
