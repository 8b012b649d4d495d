// Stand-in for the signal data that the writer serializes (R8 name).
package unnamed;

public class Yz {
}
