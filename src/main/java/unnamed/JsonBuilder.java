package unnamed;

/**
 * Settings of a Json being built (see JsonKt.Json). The defaults are those of the default Json.
 */
public final class JsonBuilder {
    /** Whether properties holding their default value are written. */
    public boolean encodeDefaults = false;
    /** Whether null properties are written, and required when read. */
    public boolean explicitNulls = true;
    /** Whether keys the target type does not know are skipped when read, instead of failing. */
    public boolean ignoreUnknownKeys = false;
}
