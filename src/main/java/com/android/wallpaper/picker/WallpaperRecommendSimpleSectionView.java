package com.android.wallpaper.picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The simple form of the theme page's section of recommended wallpapers. */
public class WallpaperRecommendSimpleSectionView extends FrameLayout {
    public WallpaperRecommendSimpleSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
