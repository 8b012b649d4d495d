/*
 * Follows the JVM default time zone, so changing that default changes later results.
 */
package unnamed;

import java.time.ZoneId;

public final class Zones {
    /**
     * The device's current time zone.
     */
    public static ZoneId current() {
        return ZoneId.systemDefault();
    }
}
