/*
 * A single shared instance of this OrderedRegistry subclass, created once during class
 * initialization.
 */
package unnamed;

public final class SharedInstanceHolder extends OrderedRegistry{
  public static final SharedInstanceHolder INSTANCE;

  static
  {
    INSTANCE = new SharedInstanceHolder();
  }
}
