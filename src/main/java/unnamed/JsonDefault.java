/*
 * A shared instance around the library's Json.Default.
 */
package unnamed;

/**
 * The default JSON format, with every setting at its default.
 */
public final class JsonDefault {
    public static final Json json = new Json(kotlinx.serialization.json.Json.Default);
}
