// Stand-in for kotlinx.serialization's SerializersModule under a lost name: the caller only takes the default module a and uses nothing of it.
package unnamed;

public final class SerializersModule {
    public static final SerializersModule a = new SerializersModule();
}
