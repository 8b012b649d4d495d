// Stand-in for the Flutter Firebase remote config plugin: Firebase is not part of this build; each call completes its task without a value.
package io.flutter.plugins.firebase.firebaseremoteconfig;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public class FirebaseRemoteConfigPlugin {
    public static void c(FirebaseRemoteConfigPlugin plugin, TaskCompletionSource<?> source) {
        source.setResult(null);
    }

    public static void b(FirebaseRemoteConfigPlugin plugin, FirebaseApp app, TaskCompletionSource<?> source) {
        source.setResult(null);
    }
}
