// Stand-in for a pooled map key (R8 name); a() hands it back to its pool.
package unnamed;

public class EI {
    public void a() {
    }
}
