package com.belnofen.s20.launcher;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * The blurred copy of the wallpaper that the launcher's translucent panels and widgets draw
 * behind them: the wallpaper drawn small, which smooths it when drawn at full size again.
 */
public class BlurWallpaperProvider {
    private final Context mContext;
    private Bitmap mBlurred;

    public BlurWallpaperProvider(Context context) {
        mContext = context.getApplicationContext();
    }

    public Bitmap getBlurredWallpaper() {
        if (mBlurred == null) {
            Drawable wallpaper;
            try {
                wallpaper = WallpaperManager.getInstance(mContext).getDrawable();
            } catch (RuntimeException e) {
                wallpaper = null;
            }
            if (wallpaper == null) {
                return null;
            }
            mBlurred = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
            wallpaper.setBounds(0, 0, 32, 32);
            wallpaper.draw(new Canvas(mBlurred));
        }
        return mBlurred;
    }
}
