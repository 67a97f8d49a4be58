package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import unnamed.WallpaperDeleteListener;

/**
 * The theme store's grid of wallpapers kept on the device, whose code is not part of this
 * program: a long press on a wallpaper (its item view tagged with its file's path) offers to
 * delete it (WallpaperDeleteListener).
 */
public class WallpaperLocalView extends GridView {
    public final Context mContext;

    public WallpaperLocalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOnItemLongClickListener(new WallpaperDeleteListener(this));
    }
}
