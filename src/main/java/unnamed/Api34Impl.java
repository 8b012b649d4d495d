/*
 * Builds the API 34 back callback, an OnBackAnimationCallback that forwards each stage of a back
 * gesture to its own Kotlin function. The result is an OnBackInvokedCallback, so it is registered
 * the same way as the API 33 one.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;
import android.window.OnBackInvokedCallback;

/**
 * The API 34 back callback, which also carries the gesture's start, progress and cancel.
 */
public final class Api34Impl {
    public static final Api34Impl INSTANCE = new Api34Impl();

    /**
     * onBackStarted and onBackProgressed take the BackEvent, while onBackInvoked and
     * onBackCancelled take nothing; BackEventHandler and BackActionHandler fit these two shapes.
     */
    public OnBackInvokedCallback createOnBackInvokedCallback(kotlin.jvm.functions.Function1 onBackStarted,
            kotlin.jvm.functions.Function1 onBackProgressed, kotlin.jvm.functions.Function0 onBackInvoked,
            kotlin.jvm.functions.Function0 onBackCancelled) {
        return new OnBackAnimationCallback() {
            @Override
            public void onBackStarted(BackEvent backEvent) {
                onBackStarted.invoke(backEvent);
            }

            @Override
            public void onBackProgressed(BackEvent backEvent) {
                onBackProgressed.invoke(backEvent);
            }

            @Override
            public void onBackInvoked() {
                // A gesture begun by onBackStarted ends in either onBackInvoked or
                // onBackCancelled.
                onBackInvoked.invoke();
            }

            @Override
            public void onBackCancelled() {
                onBackCancelled.invoke();
            }
        };
    }
}
