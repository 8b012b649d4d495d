/*
 * Forwards SQL outcomes to a Flutter method-channel result. Successes pass the value through
 * unchanged, and errors are reported with the fixed code sqlite_error, the message and the detail
 * map.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;
import java.util.HashMap;

public final class ResultAdapter implements SqlResultCallback {

	public final MethodChannel.Result result;

	public ResultAdapter(MethodChannel.Result result) {
		this.result = result;
	}

	@Override
	public final void reportSuccess(Serializable serializable) {
		this.result.success(serializable);
	}

	@Override
	public final void reportError(String message, HashMap hashMap) {
		this.result.error("sqlite_error", message, hashMap);
	}

}
