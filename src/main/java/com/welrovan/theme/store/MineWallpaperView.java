package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

import unnamed.ThemeWallpaperInfo;

/**
 * The theme store's "my wallpapers" list, whose content is not part of this program: it keeps the
 * wallpapers of the installed themes that TaskRunnable3 kind 7 copies to files.
 */
public class MineWallpaperView extends FrameLayout {
    public final Context context;
    public ArrayList<ThemeWallpaperInfo> wallpapers;

    public MineWallpaperView(Context context) {
        this(context, null);
    }

    public MineWallpaperView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
}
