// Stand-in for Firebase messaging's notification image download: downloads nothing and completes the task without an image.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public class ImageDownload {
    public static void a(ImageDownload download, TaskCompletionSource<?> source) {
        source.setResult(null);
    }
}
