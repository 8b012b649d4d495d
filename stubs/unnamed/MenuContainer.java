// Stand-in for a value type (lost name) that only an interface's signature names.
package unnamed;

public class MenuContainer {
}
