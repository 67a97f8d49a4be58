package com.welrovan.theme.store.util;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.view.WindowManager;

import java.io.IOException;

/** Sets a picture as the wallpaper at the size that the wallpaper manager suggests. */
public final class WallpaperUtils {
    /** The suggested wallpaper size: twice the screen width (scrolling pages), the screen height. */
    public static PointF getWallpaperSuggest(Resources res, WindowManager windowManager) {
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        int width = Math.min(size.x, size.y);
        int height = Math.max(size.x, size.y);
        return new PointF(width * 2, height);
    }

    /** Centre-crops the bitmap to the aspect of the size and scales it to that size. */
    public static Bitmap cropWallpaperBitmap(Bitmap bitmap, PointF size, Object options) {
        if (bitmap == null) {
            return null;
        }
        float scale = Math.max(size.x / bitmap.getWidth(), size.y / bitmap.getHeight());
        int w = Math.min(bitmap.getWidth(), Math.round(size.x / scale));
        int h = Math.min(bitmap.getHeight(), Math.round(size.y / scale));
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
        return Bitmap.createScaledBitmap(cropped, Math.round(size.x), Math.round(size.y), true);
    }

    public static void realSetWallpaper(Context context, Bitmap bitmap, PointF size) {
        if (bitmap == null) {
            return;
        }
        try {
            WallpaperManager.getInstance(context).setBitmap(bitmap);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void saveSuggestWallpaperDimension(Context context) {
        PointF size = getWallpaperSuggest(context.getResources(),
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        WallpaperManager.getInstance(context).suggestDesiredDimensions(Math.round(size.x), Math.round(size.y));
    }
}
