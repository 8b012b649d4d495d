// Stand-in for a request (R8 name) the lambdas map; callers show nothing of it.
package unnamed;

public class gv {
}
