// Stand-in for a day-of-week name field (R8 name); callers show nothing of its work.
package unnamed;

public class Xg {
    public Xg(ah names) {
    }
}
