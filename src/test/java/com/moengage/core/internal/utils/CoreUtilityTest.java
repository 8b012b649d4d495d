/*
 * Checks verifyClassOnPath on arrays of class names: true when all are present, false when any one
 * is missing, and true for an empty array.
 */
package com.moengage.core.internal.utils;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A class check is true only when every name loads, without running static initializers. */
@RunWith(RobolectricTestRunner.class)
public class CoreUtilityTest {
    /**
     * Initialising this class would throw. The Boolean.TRUE test lets the compiler accept an
     * initializer that can never complete normally.
     */
    static class FailsWhenInitialised {
        static {
            if (Boolean.TRUE) {
                throw new IllegalStateException("initialised");
            }
        }
    }

    @Test
    public void verifyClassOnPathNeedsEveryClass() {
        CoreUtility utility = new CoreUtility();
        assertTrue(utility.verifyClassOnPath(new String[] {"java.lang.String", "com.moengage.core.Properties"}));
        assertFalse(utility.verifyClassOnPath(new String[] {"java.lang.String", "com.moengage.NoSuchClass"}));
        assertTrue(utility.verifyClassOnPath(new String[0]));
        assertTrue(utility.verifyClassOnPath(new String[] {FailsWhenInitialised.class.getName()}));
    }
}
