/*
 * Checks how Notifier.INSTANCE routes calls. Observers are registered per SdkInstance. Each notify
 * call becomes a state name plus a data map handed to that instance's user state observers, or
 * becomes a callback on its action observers. Because the notifier is one object for the whole
 * process, each test makes new instances so registrations from other tests can't add calls.
 */
package com.moengage.core.internal.notifier;

import static org.junit.Assert.assertEquals;

import com.moengage.core.internal.model.*;
import com.moengage.core.internal.model.analytics.UserSession;
import com.moengage.core.internal.notifier.action.ActionObserver;
import com.moengage.core.internal.notifier.state.UserStateObserver;

import java.util.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Observers get their own instance's calls only, in the order added. */
@RunWith(RobolectricTestRunner.class)
public class NotifierTest {
    private final Notifier notifier = Notifier.INSTANCE;
    private final List<String> calls = new ArrayList<>();

    /**
     * Puts the observer's name, a colon, then the state and data with no separator between them,
     * e.g. "a1:USER_IDENTITY_SET{identities={uid=u}}".
     */
    private UserStateObserver state(String name) {
        return data -> calls.add(name + ":" + data.getState() + data.getData());
    }

    @Test
    public void observersGetOnlyTheirInstancesCalls() {
        SdkInstance a = TestSdkInstances.create();
        SdkInstance b = TestSdkInstances.create();
        UserStateObserver first = state("a1");
        notifier.addUserStateObserver(a, first);
        notifier.addUserStateObserver(a, state("a2"));
        notifier.addUserStateObserver(b, state("b1"));
        ActionObserver action = new ActionObserver() {
            @Override
            public void onEventTracked(Event event) {
                calls.add("a3:" + event.getName());
            }

            @Override
            public void onUserAttributeTracked(Attribute attribute) {
                calls.add("a3:" + attribute.getName());
            }
        };
        notifier.addActionObserver(a, action);

        // Sent to instance a: a1 and a2 both receive it, in the order they were added, and b1 does
        // not.
        notifier.onUserIdentitySet$core_defaultRelease(a, Map.of("uid", "u"));
        // Instance b's call reaches only b1.
        notifier.onLogoutStarted$core_defaultRelease(b, true);
        notifier.onEventTracked$core_defaultRelease(a, new Event("e1", new JSONObject()));
        notifier.onUserAttributeTracked$core_defaultRelease(a, new Attribute("n1", "v"));
        // After removal, a1 misses USER_DELETED and the action observer misses n2, so a2 records
        // the only later call.
        notifier.removeStateObserver(a, first);
        notifier.removeActionObserver(a, action);
        notifier.onUserDeleted$core_defaultRelease(a);
        notifier.onUserAttributeTracked$core_defaultRelease(a, new Attribute("n2", "v"));

        assertEquals(List.of("a1:USER_IDENTITY_SET{identities={uid=u}}", "a2:USER_IDENTITY_SET{identities={uid=u}}",
                "b1:LOGOUT_STARTED{clearData=true}", "a3:e1", "a3:n1", "a2:USER_DELETED{}"), calls);
    }

    @Test
    public void eachCallBecomesItsStateWithItsValues() {
        SdkInstance a = TestSdkInstances.create();
        notifier.addUserStateObserver(a, state(""));
        // The session object itself goes into the data, so the expected string is built from its
        // toString.
        UserSession session = new UserSession("s", 1L, null);
        notifier.onLogoutCompleted$core_defaultRelease(a, true);
        notifier.onSessionChanged$core_defaultRelease(a, session);
        notifier.onUserIdentityUpdated$core_defaultRelease(a, Map.of("e", "y"), Map.of("e", "x"));
        // States that carry no values pass an empty map, which prints as {}.
        notifier.onUserRegistered$core_defaultRelease(a);
        notifier.onUserUnRegistered$core_defaultRelease(a);
        notifier.onUserUniqueIdSet$core_defaultRelease(a, "u");
        assertEquals(List.of(":LOGOUT_COMPLETED{clearData=true}", ":SESSION_CHANGED{session=" + session + "}",
                ":USER_IDENTITY_UPDATED{identities={e=y}, previousIdentities={e=x}}", ":USER_REGISTERED{}",
                ":USER_UNREGISTERED{}", ":USER_UNIQUE_ID_SET{uniqueId=u}"), calls);
    }
}
