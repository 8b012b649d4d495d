/*
 * Four time-server host names in a fixed order; each constant's ordinal, 0 to 3, matches the digit
 * at the start of its host.
 */
package unnamed;

/**
 * The NTP servers the clock syncs against.
 */
public enum NtpServer {
    NTP_0("0.pool.ntp.org"),
    NTP_1("1.pool.ntp.org"),
    NTP_2("2.pool.ntp.org"),
    NTP_3("3.pool.ntp.org");

    public final String host;

    NtpServer(String host) {
        this.host = host;
    }
}
