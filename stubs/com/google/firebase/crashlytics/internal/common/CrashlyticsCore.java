// Stand-in for Crashlytics' core: a plain stand-in, the crash service is not part of this build.
package com.google.firebase.crashlytics.internal.common;

import java.util.Map;

public class CrashlyticsCore {
    public static void i(CrashlyticsCore core, Map values) {
    }

    public static void d(CrashlyticsCore core, String message) {
    }
}
