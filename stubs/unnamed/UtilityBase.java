// Stand-in for the base of Play services' static utility classes (lost name); it adds nothing.
package unnamed;

public class UtilityBase {
}
