package unnamed;

import android.content.Context;

/** The dialog themes that follow the app's light or dark look. */
public final class ThemeColors {
    /** The alert dialog theme of the context's look: 0 takes the context's own dialog theme. */
    public static int getAlertTheme(Context context) {
        return 0;
    }

    /** The dialog theme of the context's look: 0 takes the context's own dialog theme. */
    public static int getDialogTheme(Context context) {
        return 0;
    }

    /** The theme & wallpaper screen's shared services. */
    public static Injector getInjector() {
        return Injector.getInstance();
    }

    /** The colour of a theme attribute of the context, 0 when the theme has none. */
    public static int getThemeColor(Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }

    private static final ThemeColors INSTANCE = new ThemeColors();
    private android.content.Context context;

    public static ThemeColors getInstance() {
        return INSTANCE;
    }

    /** The look of the given context. */
    public ThemeColors forContext(android.content.Context context) {
        ThemeColors colors = new ThemeColors();
        colors.context = context;
        return colors;
    }

    /** Whether the context shows the dark look. */
    public boolean isEnabled() {
        return (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
    }
}
