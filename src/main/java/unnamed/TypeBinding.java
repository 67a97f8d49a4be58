/*
 * Binds a key Class and a value Class to a SerializerType; all three fields are set once in the
 * constructor.
 */
package unnamed;

public final class TypeBinding {
    public final Class keyType;
    public final Class valueType;
    public final SerializerType serializer;

    public TypeBinding(Class keyType, Class valueType, SerializerType serializer) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.serializer = serializer;
    }
}
