// Stand-in for the Flutter Firebase core plugin: Firebase is not part of this build; each call completes its task without a value.
package io.flutter.plugins.firebase.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

public class FlutterFirebaseCorePlugin {
    public static void h(FlutterFirebaseCorePlugin plugin, GeneratedAndroidFirebaseCore.PigeonFirebaseOptions options, String name, TaskCompletionSource<?> source) {
        source.setResult(null);
    }

    public static void k(TaskCompletionSource<?> source, String name) {
        source.setResult(null);
    }

    public static void j(FlutterFirebaseCorePlugin plugin, FirebaseApp app, TaskCompletionSource<?> source) {
        source.setResult(null);
    }
}
