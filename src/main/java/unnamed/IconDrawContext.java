package unnamed;

import android.content.Context;

/** The context and size at which preview icons are drawn. */
public final class IconDrawContext {
    public static final int stable = 0;
    public final Context context;
    public final int iconSize;

    public IconDrawContext(Context context, int iconSize) {
        this.context = context;
        this.iconSize = iconSize;
    }
}
