package unnamed;

/** The keys of the stored "Custom" colour group: three icon colours, then the background. */
public final class ColorPrefKeys {
    public static final String[] CUSTOM_COLOR_KEYS = {"custom_color_1", "custom_color_2", "custom_color_3", "custom_color_bg"};
}
