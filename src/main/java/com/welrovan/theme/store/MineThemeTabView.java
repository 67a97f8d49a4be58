package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The tabs of the theme store's "mine" page, whose content is not part of this program: it keeps
 * the members that the launcher's runnables call.
 */
public class MineThemeTabView extends FrameLayout {
    public static int tabMode;

    public MineThemeTabView(Context context) {
        this(context, null);
    }

    public MineThemeTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Rebuilds the tabs; they are not part of this program. */
    public void refreshTabs() {
    }
}
