// Stand-in for a day-of-week name field (R8 name).
package unnamed;

public class Xg {
    public final ah names;

    public Xg(ah names) {
        this.names = names;
    }
}
