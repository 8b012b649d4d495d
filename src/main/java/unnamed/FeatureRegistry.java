/*
 * A concurrent map, so features can be registered and looked up from several threads; an unknown
 * name yields null.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK features registered by name.
 */
public class FeatureRegistry {
    public final ConcurrentHashMap<String, Feature> features = new ConcurrentHashMap<>();

    public Feature getFeature(String name) {
        return features.get(name);
    }
}
