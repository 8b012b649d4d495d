// Stand-in for a subtype of pd (R8 name).
package unnamed;

public class ud extends pd {
}
