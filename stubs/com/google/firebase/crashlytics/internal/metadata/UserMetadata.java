// Stand-in for Crashlytics' user metadata: a plain stand-in, the crash service is not part of this build.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;
import java.util.Map;

public class UserMetadata {
    public static void c(UserMetadata metadata, String key, Map values, List items) {
    }

    public static void b(UserMetadata metadata, List items) {
    }
}
