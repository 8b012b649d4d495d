// Stand-in for the Flutter Firebase messaging plugin: Firebase is not part of this build; the call completes its task without a value.
package io.flutter.plugins.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;

public class FlutterFirebaseMessagingPlugin {
    public static void m(FlutterFirebaseMessagingPlugin plugin, Map<String, Object> values, TaskCompletionSource<Void> source) {
        source.setResult(null);
    }
}
