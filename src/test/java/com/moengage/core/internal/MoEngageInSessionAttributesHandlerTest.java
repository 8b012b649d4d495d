/*
 * Checks the in-session attributes handler over three app opens: a first open in a new process, a
 * read in the same process after a session with a traffic source starts, and a later new process.
 * Visit type depends on the common storage helper's first-open flag, which newProcess clears by
 * reflection. Source comes from the current analytics session's traffic source. Day and time of
 * day are checked against the clock read just before and just after the call.
 */
package com.moengage.core.internal;

import static org.junit.Assert.*;

import android.content.Context;

import com.moengage.core.internal.analytics.AnalyticsHandler;
import com.moengage.core.internal.model.*;
import com.moengage.core.internal.model.analytics.TrafficSource;
import com.moengage.core.internal.storage.StorageProvider;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Visit type, day and time of day, and the current session's traffic source. */
@RunWith(RobolectricTestRunner.class)
public class MoEngageInSessionAttributesHandlerTest {
    /** Clears the first-open flag kept for the process, as a new process would. */
    private static void newProcess() throws Exception {
        // Nulling the private field by reflection makes the next read work the flag out again;
        // this depends on the field keeping the name isFirstAppOpen.
        Object helper = StorageProvider.INSTANCE.getCommonStorageHelper$core_defaultRelease();
        Field field = helper.getClass().getDeclaredField("isFirstAppOpen");
        field.setAccessible(true);
        field.set(helper, null);
    }

    /**
     * Hour bands: 0–4 Night, 5–11 Morning, 12–16 Afternoon, 17–20 Evening, 21–23 Night, so a
     * Tuesday at 14:30 gives "Tuesday Afternoon".
     */
    private static String dayAndPart(LocalDateTime time) {
        int hour = time.getHour();
        return time.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH) + " " + (hour < 5 ? "Night"
                : hour < 12 ? "Morning" : hour < 17 ? "Afternoon" : hour < 21 ? "Evening" : "Night");
    }

    @Test
    public void attributesOfFirstAndLaterAppOpens() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SdkInstance sdkInstance = TestSdkInstances.create();
        MoEngageInSessionAttributesHandler handler = new MoEngageInSessionAttributesHandler(sdkInstance);
        newProcess();
        // The clock is read on both sides of the call, so the check still passes if a band
        // boundary or midnight falls between the reads.
        String before = dayAndPart(LocalDateTime.now());
        InSessionAttributes first = handler.getInSessionAttributes(context);
        String after = dayAndPart(LocalDateTime.now());
        assertEquals(VisitType.NEW, first.getVisitType());
        assertNull(first.getSource());
        assertTrue(List.of(before, after).contains(first.getDayOfTheWeek() + " " + first.getTimeOfTheDay()));

        AnalyticsHandler analytics = CoreInstanceProvider.INSTANCE.getAnalyticsHandlerForInstance$core_defaultRelease(context, sdkInstance);
        AnalyticsHandler.startSession(analytics, new TrafficSource("newsletter", "email", null));
        InSessionAttributes again = handler.getInSessionAttributes(context);
        // The visit is still NEW because starting a session doesn't reset the first-open flag;
        // only newProcess does.
        assertEquals(VisitType.NEW, again.getVisitType());
        assertEquals("newsletter", again.getSource());

        // A session with no source ends with a null source. newProcess then turns the next read
        // into a RETURNING visit, because this instance has already opened once.
        AnalyticsHandler.startSession(analytics, null);
        newProcess();
        InSessionAttributes later = handler.getInSessionAttributes(context);
        assertEquals(VisitType.RETURNING, later.getVisitType());
        assertNull(later.getSource());
    }
}
