/*
 * Adapts a Flutter MethodCall and its MethodChannel.Result to BaseRequest. Method name and
 * argument lookups come straight from the call, and the result is wrapped once, at construction,
 * in a ResultAdapter.
 */
package unnamed;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class MethodCallRequest extends BaseRequest {
    public final MethodCall call;
    public final ResultAdapter result;

    public MethodCallRequest(MethodCall call, MethodChannel.Result result) {
        super(8);
        this.call = call;
        this.result = new ResultAdapter(result);
    }

    @Override
    public final ResultAdapter getResult() {
        return result;
    }

    @Override
    public final String getMethod() {
        return call.method;
    }

    @Override
    public final boolean hasTransactionId() {
        // True when the key is present among the call's arguments, whatever its value.
        return call.hasArgument("transactionId");
    }

    @Override
    public final Object getArgument(String key) {
        return call.argument(key);
    }
}
