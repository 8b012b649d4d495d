// Stand-in for Kotlin reflection's KCallable (R8 name).
package unnamed;

public interface Xw {
}
