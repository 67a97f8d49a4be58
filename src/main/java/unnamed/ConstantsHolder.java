/*
 * Holds one shared ObjectPool instance, built once with 24 as its argument.
 */
package unnamed;

public abstract class ConstantsHolder {
   public static final ObjectPool DEFAULT_CONVERTER = new ObjectPool(24);
}
