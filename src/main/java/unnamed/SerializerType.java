package unnamed;

/**
 * The serializer that a TypeBinding binds to a key and a value class; no member of it is called.
 */
public interface SerializerType {
}
