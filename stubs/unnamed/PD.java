// Stand-in for a month name field (R8 name); callers show nothing of its work.
package unnamed;

public class PD {
    public PD(RD names) {
    }
}
