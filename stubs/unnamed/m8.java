// Stand-in for a date-time format structure (R8 name).
package unnamed;

public class m8 {
}
