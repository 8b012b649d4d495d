// Stand-in for a value the provider gives (R8 name); callers show nothing of it.
package unnamed;

public class Qd {
}
