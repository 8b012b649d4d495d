/*
 * Registers InAppUserStateObserver on one instance and sends five user states through the
 * Notifier. It then reads which InAppController methods ran from the log lines Robolectric
 * captured under that instance's tag. In the expected list, USER_DELETED runs no controller
 * method, logout start and logout end each run their own method, and identity set and unique id
 * set both run onUserStateChange.
 */
package com.moengage.inapp.internal.observers;

import static org.junit.Assert.assertEquals;

import com.moengage.core.internal.model.InstanceMeta;
import com.moengage.core.internal.model.SdkInstance;
import com.moengage.core.internal.model.config.InitConfig;
import com.moengage.core.internal.model.config.RemoteConfig;
import com.moengage.core.internal.notifier.Notifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * User states reach the instance's in-app controller through the Notifier.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppUserStateObserverTest {

    /**
     * Keeps only InAppController log lines and cuts each one from "()" onward, so
     * "InApp_InAppController onLogout() : ..." becomes "InApp_InAppController onLogout".
     */
    private static List<String> controllerCalls(String tag) {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith("InApp_InAppController")) {
                calls.add(item.msg.replaceAll("\\(\\).*", ""));
            }
        }
        return calls;
    }

    @Test
    public void logoutAndIdentityStatesReachController() {
        // The app id is fixed, so the log tag "MoE_" plus this id used below must change along
        // with it.
        SdkInstance sdkInstance = new SdkInstance(new InstanceMeta("inapp-k3", true),
                new InitConfig("inapp-k3", "http://127.0.0.1:9"), new RemoteConfig());
        Notifier.INSTANCE.addUserStateObserver(sdkInstance,
                new InAppUserStateObserver(RuntimeEnvironment.getApplication(), sdkInstance));
        Notifier.INSTANCE.onLogoutStarted$core_defaultRelease(sdkInstance, false);
        Notifier.INSTANCE.onUserDeleted$core_defaultRelease(sdkInstance);
        Notifier.INSTANCE.onLogoutCompleted$core_defaultRelease(sdkInstance, true);
        Notifier.INSTANCE.onUserIdentitySet$core_defaultRelease(sdkInstance, Collections.singletonMap("email", "a@b.c"));
        Notifier.INSTANCE.onUserUniqueIdSet$core_defaultRelease(sdkInstance, "u1");
        assertEquals(List.of("InApp_InAppController onLogout", "InApp_InAppController onLogoutComplete",
                        "InApp_InAppController onUserStateChange", "InApp_InAppController onUserStateChange"),
                controllerCalls("MoE_inapp-k3"));
    }
}
