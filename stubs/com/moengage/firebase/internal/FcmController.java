// Stand-in for the FCM push module's controller: a plain stand-in, push registration is not part of this build.
package com.moengage.firebase.internal;

import android.content.Context;

public class FcmController {
    public static void a(Context context, FcmController controller, String first, String second) {
    }
}
