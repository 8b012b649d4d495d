/*
 * One shared instance of this OS subtype, kept in INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends OS {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
