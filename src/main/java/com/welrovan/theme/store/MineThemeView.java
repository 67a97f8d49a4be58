package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The theme store's "my themes" list, whose content is not part of this program: it keeps the
 * members that the launcher's runnables call.
 */
public class MineThemeView extends FrameLayout {
    public static int sItemCount;
    public static int sState;
    public final Context mContext;

    public MineThemeView(Context context) {
        this(context, null);
    }

    public MineThemeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    /** Reloads the list of the installed themes; the list is not part of this program. */
    public void loadThemes() {
    }
}
