package unnamed;

/** The default options instance that DefaultHolder shares. */
public final class DefaultLinearFunction {
}
