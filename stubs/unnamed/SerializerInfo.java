// Stand-in for the lost serializer a companion hands out: callers only pass it on.
package unnamed;

public final class SerializerInfo implements TypeSerializer {
    public static final SerializerInfo instance = new SerializerInfo();

    private SerializerInfo() {
    }
}
