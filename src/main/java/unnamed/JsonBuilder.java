package unnamed;

/**
 * Settings of a Json being built (see JsonKt.a). The defaults are those of the default Json.
 */
public final class JsonBuilder {
    /** Whether properties holding their default value are written. */
    public boolean a = false;
    /** Whether null properties are written, and required when read. */
    public boolean b = true;
    /** Whether keys the target type does not know are skipped when read, instead of failing. */
    public boolean c = false;
}
