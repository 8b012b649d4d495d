/*
 * Declares a single test that decides whether a Matchable entry passes.
 */
package unnamed;

public interface Filter {
    boolean matches(Matchable entry);
}
