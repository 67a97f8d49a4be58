/*
 * An IllegalArgumentException whose message HashUtil.format builds from the surrogate's index and
 * the length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
   public UnpairedSurrogateException(int index, int length) {
      super(HashUtil.format(index, length, "Unpaired surrogate at index ", " of "));
   }
}
