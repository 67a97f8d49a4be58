/*
 * Exposes one shared DefaultLinearFunction as an interface constant, created once when the
 * interface initializes.
 */
package unnamed;

public interface DefaultHolder {
    DefaultLinearFunction DEFAULT_INSTANCE = new DefaultLinearFunction();
}
