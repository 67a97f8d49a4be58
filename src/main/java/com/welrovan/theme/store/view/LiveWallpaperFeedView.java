package com.welrovan.theme.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The store's feed of live wallpapers; its "more" button opens the store on that tab (ClickDispatcher kind 11). */
public class LiveWallpaperFeedView extends FrameLayout {
    public LiveWallpaperFeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
