// Stand-in for the SDK's core controller (user deletion, app status): its deferred calls do nothing here.
package com.moengage.core.internal;

import android.content.Context;

import com.moengage.core.listeners.UserDeletionListener;
import com.moengage.core.model.AppStatus;

public final class CoreController {
    public static void b(CoreController controller, Context context, UserDeletionListener listener) {
    }

    public static void c(CoreController controller, Context context, AppStatus status) {
    }
}
