package unnamed;

/**
 * The serializers a Json looks up by type; a is the default Json's (empty) module.
 */
public final class SerializersModule {
    public static final SerializersModule a = new SerializersModule(kotlinx.serialization.json.Json.Default.getSerializersModule());

    public final kotlinx.serialization.modules.SerializersModule value;

    public SerializersModule(kotlinx.serialization.modules.SerializersModule value) {
        this.value = value;
    }
}
