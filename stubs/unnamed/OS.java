// Stand-in for the base class (R8 name) of DefaultInstance; callers show nothing of it.
package unnamed;

public class OS {
}
