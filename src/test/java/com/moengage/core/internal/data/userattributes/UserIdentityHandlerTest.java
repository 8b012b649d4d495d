/*
 * Drives UserIdentityHandler against the repository of a fresh SDK instance. Every user state the
 * Notifier sends to that instance is recorded as a "STATE data" string. After calls to
 * identifyUser, onUserAttributeTracked, onAliasTracked and onRemoteConfigUpdate, each test checks
 * the current identity, the previous identity and the unique id that the repository keeps, and
 * which states were emitted. The identity names the instance tracks come from the
 * DataTrackingConfig that TestSdkInstances.create builds.
 */
package com.moengage.core.internal.data.userattributes;

import static org.junit.Assert.*;

import android.content.Context;

import com.moengage.core.internal.CoreInstanceProvider;
import com.moengage.core.internal.model.*;
import com.moengage.core.internal.model.config.DataTrackingConfig;
import com.moengage.core.internal.model.config.RemoteConfig;
import com.moengage.core.internal.notifier.Notifier;
import com.moengage.core.internal.repository.CoreRepository;

import java.util.*;
import java.util.function.BiConsumer;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Identity stored on the instance's repository and reported to its state observers. */
@RunWith(RobolectricTestRunner.class)
public class UserIdentityHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test object for each method, so each test starts with an empty list.
     */
    private final List<String> states = new ArrayList<>();
    private SdkInstance sdkInstance;
    private UserIdentityHandler handler;
    private CoreRepository repository;

    /**
     * Each test calls this first, so the observer is registered before the handler is used and no
     * state is missed.
     */
    private void newInstance(String... identities) {
        sdkInstance = TestSdkInstances.create(identities);
        Notifier.INSTANCE.addUserStateObserver(sdkInstance, data -> states.add(data.getState() + " " + data.getData()));
        handler = new UserIdentityHandler(sdkInstance);
        repository = CoreInstanceProvider.INSTANCE.getRepositoryForInstance(context, sdkInstance);
    }

    @Test
    public void identifyUserSetsThenUpdatesIdentity() {
        newInstance();
        // With nothing stored, the first call reports SET. The second call merges email into the
        // stored map and reports UPDATED, with the old map as previousIdentities.
        handler.identifyUser(context, Map.of("uid", "a"));
        handler.identifyUser(context, Map.of("email", "y"));
        assertEquals(List.of("USER_IDENTITY_SET {identities={uid=a}}",
                "USER_IDENTITY_UPDATED {identities={uid=a, email=y}, previousIdentities={uid=a}}"), states);
        assertEquals(Map.of("uid", "a", "email", "y"), repository.getUserIdentity());
        assertEquals(Map.of("uid", "a"), repository.getPreviousUserIdentity());
        // The uid identity is also stored as the unique id.
        assertEquals("a", repository.getUserAttributeUniqueId());
    }

    @Test
    public void attributeTrackedOnEveryPathAfterIdentityIsStored() {
        newInstance();
        // Records the stored identity at the moment each track callback runs, which shows whether
        // the identity was saved before tracking.
        List<Map<String, String>> seenAtTrack = new ArrayList<>();
        kotlin.jvm.functions.Function0<Unit> track = () -> {
            seenAtTrack.add(repository.getUserIdentity());
            return Unit.INSTANCE;
        };
        BiConsumer<String, Object> tracked = (name, value) ->
                handler.onUserAttributeTracked(context, new Attribute(name, value), track);
        // The five calls are a blank name, a blank value, a non-string value, and the same unique
        // id twice; the track callback runs for every one of them.
        tracked.accept(" ", "v");
        tracked.accept("email", "  ");
        tracked.accept("age", 30);
        tracked.accept("USER_ATTRIBUTE_UNIQUE_ID", "u1");
        tracked.accept("USER_ATTRIBUTE_UNIQUE_ID", "u1");
        assertEquals(5, seenAtTrack.size());
        // After the blank value, nothing has been stored yet.
        assertNull(seenAtTrack.get(1));
        // The number 30 is stored as the string "30".
        assertEquals(Map.of("age", "30"), seenAtTrack.get(2));
        // USER_ATTRIBUTE_UNIQUE_ID is stored under the uid key, next to age.
        assertEquals(Map.of("age", "30", "uid", "u1"), seenAtTrack.get(3));
        // Five calls raise only two user states, so at least three of them report no change of
        // identity.
        assertEquals(2, states.size());
        assertEquals("u1", repository.getUserAttributeUniqueId());
    }

    @Test
    public void aliasReplacesUidAndKeepsPreviousOne() {
        newInstance();
        // With nothing stored, the old id "a" becomes the previous identity {uid=a}.
        handler.onAliasTracked(context, "a", "b");
        assertEquals(Map.of("uid", "a"), repository.getPreviousUserIdentity());
        repository.storeUserIdentity(Map.of("uid", "b", "email", "x"));
        // The alias swaps only uid, keeps other identities such as email, and saves the whole old
        // map as the previous identity.
        handler.onAliasTracked(context, "b", "c");
        assertEquals(Map.of("uid", "c", "email", "x"), repository.getUserIdentity());
        assertEquals(Map.of("uid", "b", "email", "x"), repository.getPreviousUserIdentity());
        assertEquals("c", repository.getUserAttributeUniqueId());
    }

    @Test
    public void remoteConfigUpdateCopiesUniqueIdOnlyWhenUidIsAMissingIdentity() {
        // The instance starts with uid as its only identity name.
        newInstance("uid");
        repository.storeUserIdentity(Map.of("email", "x"));
        // No unique id is stored yet, so this update has nothing to copy.
        handler.onRemoteConfigUpdate(context);
        repository.storeUserAttributeUniqueId("u1");
        sdkInstance.setRemoteConfig(new RemoteConfig(new DataTrackingConfig(Set.of("email"))));
        // Remote config now names only email, so uid isn't tracked and u1 isn't copied.
        handler.onRemoteConfigUpdate(context);
        assertEquals(Map.of("email", "x"), repository.getUserIdentity());
        sdkInstance.setRemoteConfig(new RemoteConfig(new DataTrackingConfig(Set.of("uid"))));
        // uid is named again and is missing from the stored map, so the stored u1 is copied in.
        handler.onRemoteConfigUpdate(context);
        repository.storeUserAttributeUniqueId("u2");
        // uid is now present, so u2 isn't copied and u1 stays.
        handler.onRemoteConfigUpdate(context);
        assertEquals(Map.of("email", "x", "uid", "u1"), repository.getUserIdentity());
    }

    @Test
    public void identityAttributesAreStringsNamedInRemoteConfig() {
        newInstance("uid", "email");
        // USER_ATTRIBUTE_UNIQUE_ID counts as the uid identity. email with a number is rejected
        // because identities must be strings, and phone isn't named in the config.
        assertTrue(handler.isUserAttributeAnIdentity(new Attribute("USER_ATTRIBUTE_UNIQUE_ID", "u")));
        assertFalse(handler.isUserAttributeAnIdentity(new Attribute("email", 5)));
        assertFalse(handler.isUserAttributeAnIdentity(new Attribute("phone", "1")));
    }
}
