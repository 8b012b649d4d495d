// Stand-in for the batch writer (R8 name) that takes an encoded event.
package unnamed;

public interface ml {
    boolean a(nK event, int kind);
}
