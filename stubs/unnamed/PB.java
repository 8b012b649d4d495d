// Stand-in for the support library's menu builder (R8 name).
package unnamed;

public class PB {
}
