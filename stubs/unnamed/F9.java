// Stand-in for Kotlin's CharProgression (R8 name): callers read only its last char, b.
package unnamed;

public class F9 {
    public final char b;

    public F9(char first, char last) {
        this.b = last;
    }
}
