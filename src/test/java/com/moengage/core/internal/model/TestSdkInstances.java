/*
 * Creates an SdkInstance with an app id unique to each call. The given names become the remote
 * config's identity list.
 */
package com.moengage.core.internal.model;

import com.moengage.core.internal.model.config.DataTrackingConfig;
import com.moengage.core.internal.model.config.InitConfig;
import com.moengage.core.internal.model.config.RemoteConfig;

import java.util.Set;
import java.util.UUID;

/** Test helper: an instance under a fresh app id (instance caches outlive tests). */
public final class TestSdkInstances {
    public static SdkInstance create(String... identities) {
        String id = "test-" + UUID.randomUUID();
        // With no names the identity set is empty; Set.of throws IllegalArgumentException on
        // duplicate names.
        return new SdkInstance(new InstanceMeta(id, true), new InitConfig(id, "http://127.0.0.1:9"),
                new RemoteConfig(new DataTrackingConfig(Set.of(identities))));
    }
}
