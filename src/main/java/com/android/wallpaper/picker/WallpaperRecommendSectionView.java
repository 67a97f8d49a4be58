package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The theme page's section of recommended wallpapers; its "more" button opens them in a sheet (ClickDispatcher kind 5). */
public class WallpaperRecommendSectionView extends FrameLayout {
    public WallpaperRecommendSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
