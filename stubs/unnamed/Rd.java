// Stand-in for a provider of a Qd (R8 name).
package unnamed;

public interface Rd {
    Object get();
}
