// Stand-in for Kotlin's CharRange (R8 name).
package unnamed;

public class H9 extends F9 {
    public H9(char first, char last) {
        super(first, last);
    }
}
