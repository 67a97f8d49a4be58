/*
 * Holds one style value, starting at a shared default, with a factory that builds a nested
 * provider style and a shallow clone.
 */
package unnamed;

public final class StyleConfig implements Cloneable {
    public StyleValue style = DefaultValues.DEFAULT_STYLE;

    public static StyleConfig createDefault() {
        StyleConfig styleConfig = new StyleConfig();
        styleConfig.style = new MessageInfoProvider(11, new MessageInfoProvider(23, false));
        return styleConfig;
    }

    @Override
    public final StyleConfig clone() {
        try {
            // Object.clone copies the field reference, so a clone shares the same style instance.
            return (StyleConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            ErrorReporter.report(e);
            return null;
        }
    }
}
