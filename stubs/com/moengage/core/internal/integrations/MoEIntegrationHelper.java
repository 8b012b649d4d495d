// Stand-in for the partner-integration engine: its deferred call does nothing here.
package com.moengage.core.internal.integrations;

import com.moengage.core.internal.model.SdkInstance;

import org.json.JSONObject;

public final class MoEIntegrationHelper {
    public static void b(MoEIntegrationHelper helper, String name, JSONObject json, SdkInstance sdkInstance) {
    }
}
