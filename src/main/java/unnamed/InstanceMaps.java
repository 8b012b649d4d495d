/*
 * Keys per-instance data by the id in each SDK instance's metadata, so instances sharing an id
 * share one entry.
 */
package unnamed;

import com.moengage.core.internal.model.SdkInstance;

import java.util.Map;

/**
 * Lookups in maps keyed by an SDK instance's id.
 */
public final class InstanceMaps {
    /**
     * The value kept for the instance's id, or null.
     */
    public static Object get(SdkInstance sdkInstance, Map map) {
        return map.get(sdkInstance.getInstanceMeta().getInstanceId());
    }
}
