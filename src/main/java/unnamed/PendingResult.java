/*
 * A mutable slot for a Flutter reply, null until set; whoever holds it answers the call through
 * the stored Result.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

/**
 * A method call's reply waiting for its value.
 */
public final class PendingResult {
    public MethodChannel.Result result;
}
