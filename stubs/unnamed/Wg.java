// Stand-in for a day-of-month field (R8 name); callers show nothing of its work.
package unnamed;

public class Wg {
    public Wg(vH padding) {
    }
}
