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

    /** The colour of a theme attribute of the context, 0 when the theme has none. */
    public static int getThemeColor(Context context, int attr) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value.data : 0;
    }
}
