// Stand-in for the format padding kinds (R8 name).
package unnamed;

public enum vH {
    NONE, ZERO, SPACE
}
