// Stand-in for Kotlin's reflection factory (R8 name): one shared instance.
package unnamed;

public final class gL {
    public static final gL a = new gL();
}
