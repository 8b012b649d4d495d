// Stand-in for the Flutter Firebase Crashlytics plugin: Firebase is not part of this build; the call completes its task without a value.
package io.flutter.plugins.firebase.crashlytics;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public class FlutterFirebaseCrashlyticsPlugin {
    public static void a(FlutterFirebaseCrashlyticsPlugin plugin, TaskCompletionSource<?> source, FirebaseApp app) {
        source.setResult(null);
    }
}
