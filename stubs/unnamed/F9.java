// Stand-in for Kotlin's CharProgression (R8 name): first a, last b.
package unnamed;

public class F9 {
    public final char a;
    public final char b;

    public F9(char first, char last) {
        this.a = first;
        this.b = last;
    }
}
