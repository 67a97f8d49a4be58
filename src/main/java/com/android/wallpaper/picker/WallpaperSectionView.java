package com.android.wallpaper.picker;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

/** The wallpaper section's view; its preview has the screen's aspect ratio at sPreviewScale of its width. */
public class WallpaperSectionView extends SectionView {
    public static float sPreviewScale = 0.5f;

    public WallpaperSectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The screen's height over its width. */
    public static float getPreviewAspectRatio(Context context) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return (float) metrics.heightPixels / metrics.widthPixels;
    }
}
