package unnamed;

/**
 * Default values of the style holders.
 */
public final class DefaultValues {
    public static final StyleValue DEFAULT_STYLE = new StyleValue() {
    };
}
