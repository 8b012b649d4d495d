// Stand-in for a base type (R8 name) that ValueTransform narrows to ud.
package unnamed;

public class pd {
}
