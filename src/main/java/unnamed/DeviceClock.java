/*
 * Reads the two platform clocks.
 */
package unnamed;

import android.os.SystemClock;

/**
 * The device clock: wall time and time since boot. kind only tells the users apart.
 */
public class DeviceClock {
    public DeviceClock(int kind) {
    }

    public long getCurrentTimeMs() {
        // Wall time can jump when the clock is set by hand or by the network.
        return System.currentTimeMillis();
    }

    public long getElapsedTimeMs() {
        // Counts from boot, deep sleep included, so it suits measuring intervals.
        return SystemClock.elapsedRealtime();
    }
}
