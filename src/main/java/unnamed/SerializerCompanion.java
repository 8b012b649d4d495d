/*
 * Gives callers the serializer kept in the static SerializerInfo.instance field.
 */
package unnamed;

public final class SerializerCompanion {
    public final TypeSerializer serializer() {
        return SerializerInfo.instance;
    }
}
