package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * The theme store's feed: a list with a floating "back to top" button that shows while the list
 * is scrolled away from its top (ScrollListenerAdapter's default kind keeps rvScrollTop).
 */
public class ThemeFeedView extends FrameLayout {
    private int rvScrollTop;
    private View floatingButton;
    /** The feed's list adapter; a failed load draws it again (MultiActionCallback kind 16). */
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter;

    public ThemeFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        floatingButton = new View(context);
        floatingButton.setVisibility(View.GONE);
        addView(floatingButton);
    }

    public int getRvScrollTop() {
        return rvScrollTop;
    }

    public void setRvScrollTop(int rvScrollTop) {
        this.rvScrollTop = rvScrollTop;
    }

    public View getFloatingButton() {
        return floatingButton;
    }

    /** Shows the feed's themes again (ThemeWallpaperCoroutine kind 8). */
    public static void loadThemes(ThemeFeedView view) {
        view.requestLayout();
    }
}
