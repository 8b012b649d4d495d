/*
 * Three reads of host state, with the event as a Gson JsonObject and features found by name.
 */
package unnamed;

import com.google.gson.JsonObject;

/**
 * The SDK host: the last stored view event, features by name and the internal logger.
 */
public interface SdkCore {
    JsonObject readLastEvent();

    Feature getFeature(String name);

    ConsentLogger getLogger();
}
