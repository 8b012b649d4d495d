// Stand-in for Firebase messaging's intent service: handles nothing and completes the task given.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class EnhancedIntentService {
    public static void a(EnhancedIntentService service, Intent intent, TaskCompletionSource<Void> source) {
        source.setResult(null);
    }
}
