/*
 * Turns a byte array into an object, and getType reports a Class for it.
 */
package unnamed;

public interface Deserializer {
    Object deserialize(byte[] bytes);

    Class getType();
}
