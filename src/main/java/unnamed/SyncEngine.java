/*
 * Gets the time from NTP servers over UDP, trying hosts in list order, and saves the first
 * acceptable answer in the ResponseCache. sync() throttles attempts by the device's elapsed clock
 * and then calls query() for each host. query() sends a 48-byte request stamped with wall time,
 * checks the reply and computes the clock offset. readTimestamp and writeTimestamp convert between
 * NTP seconds-plus-fraction and epoch milliseconds.
 */
package unnamed;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

/**
 * Syncs the clock with the first NTP host that answers (SNTP over UDP port 123) and keeps the
 * result in the response cache.
 */
public final class SyncEngine {
    /**
     * Seconds from NTP's 1900 epoch to the Unix 1970 epoch; subtracting it turns NTP seconds into
     * Unix seconds.
     */
    static final long NTP_EPOCH_OFFSET_SECONDS = 2208988800L;
    public final DeviceClock clock;
    public final ResponseCache cache;
    public final ConsentConfig listener;
    public final List<String> hosts;
    public final long requestTimeoutMs;
    public final long minWaitMs;
    public final long cacheExpirationMs;
    public final long maxResponseMs;
    public int port = 123;
    /**
     * -1 means no attempt yet; it holds elapsed ms rather than wall time, so wall-clock changes
     * cannot break the throttle.
     */
    private long lastAttemptElapsedMs = -1L;

    public SyncEngine(ValueStore client, DeviceClock clock, ResponseCache cache, ConsentConfig listener, List<String> hosts,
            long requestTimeoutMs, long minWaitMs, long cacheExpirationMs, long maxResponseMs) {
        this.clock = clock;
        this.cache = cache;
        this.listener = listener;
        this.hosts = hosts;
        this.requestTimeoutMs = requestTimeoutMs;
        this.minWaitMs = minWaitMs;
        this.cacheExpirationMs = cacheExpirationMs;
        this.maxResponseMs = maxResponseMs;
    }

    /**
     * Tries the hosts in order; true once one answered. A call sooner than minWaitMs after the
     * last one does nothing and gives false.
     *
     * @throws IllegalStateException when there is no host to ask
     */
    public synchronized boolean sync() {
        if (hosts.isEmpty()) {
            throw new IllegalStateException("No NTP host to sync with");
        }
        long now = clock.getElapsedTimeMs();
        if (lastAttemptElapsedMs >= 0 && now - lastAttemptElapsedMs < minWaitMs) {
            return false;
        }
        // The attempt is stamped before any host is tried, so a round where every host fails also
        // blocks retries for minWaitMs.
        lastAttemptElapsedMs = now;
        for (String host : hosts) {
            try {
                if (query(host)) {
                    return true;
                }
            } catch (IOException e) {
                // An IOException, including an unknown host or a receive timeout, is logged and
                // the next host is tried; other exceptions leave sync() at once.
                listener.logger.log(5, Collections.singletonList(Audience.MAINTAINER), "NTP sync with " + host + " failed", e);
            }
        }
        return false;
    }

    /**
     * The server time now from the last sync, or null when it expired or there was none.
     */
    public Long currentTime() {
        return cache.currentServerTime(cacheExpirationMs);
    }

    private boolean query(String host) throws IOException {
        byte[] buffer = new byte[48];
        buffer[0] = 0x1B; // version 3, client mode
        InetAddress address = InetAddress.getByName(host);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout((int) requestTimeoutMs);
            long requestTime = clock.getCurrentTimeMs();
            long requestTicks = clock.getElapsedTimeMs();
            writeTimestamp(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer, buffer.length, address, port));
            // The reply is read into the same buffer, overwriting the request bytes.
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = clock.getElapsedTimeMs();
            // The response wall time comes from elapsed ticks, so a wall-clock jump during the
            // exchange does not distort it.
            long responseTime = requestTime + (responseTicks - requestTicks);
            int mode = buffer[0] & 7;
            int stratum = buffer[1] & 0xff;
            // Modes 4 and 5 are server and broadcast replies; stratum 0 or above 15 marks a server
            // with no usable time, and the next host is tried.
            if ((mode != 4 && mode != 5) || stratum == 0 || stratum > 15) {
                return false;
            }
            long originate = readTimestamp(buffer, 24);
            long receive = readTimestamp(buffer, 32);
            long transmit = readTimestamp(buffer, 40);
            // The server's own processing time is taken out: 200 ms elapsed with 10 ms between
            // receive and transmit gives 190.
            long roundTrip = (responseTicks - requestTicks) - (transmit - receive);
            if (roundTrip > maxResponseMs) {
                return false;
            }
            // originate is the client stamp the server echoes back. Example: request at 1000,
            // response at 1200, receive 5100 and transmit 5110 give (4100 + 3910) / 2 = 4005, so
            // 5205 is saved as the server time.
            long offset = ((receive - originate) + (transmit - responseTime)) / 2;
            cache.save(responseTime + offset, responseTime, responseTicks);
            return true;
        }
    }

    static long readTimestamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // The 32-bit fraction is scaled to milliseconds, so 0x80000000 gives 500.
        return (seconds - NTP_EPOCH_OFFSET_SECONDS) * 1000 + fraction * 1000L / 0x100000000L;
    }

    static void writeTimestamp(byte[] buffer, int offset, long timeMs) {
        long seconds = timeMs / 1000 + NTP_EPOCH_OFFSET_SECONDS;
        long fraction = (timeMs % 1000) * 0x100000000L / 1000;
        // Big-endian: index 3 takes the lowest byte first, and each shift brings the next byte
        // down.
        for (int i = 3; i >= 0; i--) {
            buffer[offset + i] = (byte) seconds;
            buffer[offset + 4 + i] = (byte) fraction;
            seconds >>= 8;
            fraction >>= 8;
        }
    }

    private static long read32(byte[] buffer, int offset) {
        return ((buffer[offset] & 0xffL) << 24) | ((buffer[offset + 1] & 0xffL) << 16)
                | ((buffer[offset + 2] & 0xffL) << 8) | (buffer[offset + 3] & 0xffL);
    }
}
