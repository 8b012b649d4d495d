package unnamed;

/**
 * Another name for UnitValue: a is the one unit value.
 */
public final class zX {
    public static final UnitValue a = UnitValue.INSTANCE;
}
