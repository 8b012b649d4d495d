// Stand-in for an I/O timeout policy: callers only pass it along; no deadline is kept.
package unnamed;

public class Timeout {
    public static final Timeout NONE = new Timeout();
}
