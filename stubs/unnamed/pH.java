// Stand-in for image encoding options (R8 name).
package unnamed;

public class pH {
}
