package unnamed;

/**
 * Another name for Function0.
 */
public interface NoArgFunction extends Function0 {
}
