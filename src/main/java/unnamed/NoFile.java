/*
 * A marker result with no state, handed to a ResultCallback in place of a file; toString gives its
 * name.
 */
package unnamed;

/**
 * The result of a file lookup that found no file.
 */
public final class NoFile {
    @Override
    public String toString() {
        return "NoFile";
    }
}
