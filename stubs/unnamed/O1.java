// Stand-in for the support library's ActionMode (R8 name).
package unnamed;

public class O1 {
}
