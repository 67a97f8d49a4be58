/*
 * Holds compile-time flags for the launcher style and API level, plus helpers that fit icons to
 * the app_icon_size dimension, check whether this package answers the home intent, convert dp to
 * pixels, build settings dialogs and read the status bar height. Icon drawing shares one static
 * Canvas and Rect, guarded by a lock on the canvas.
 */
package com.belnofen.s20.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import unnamed.AlertDialogBuilder;

/**
 * Build flags and icon helpers shared by the launcher.
 */
public final class Utilities {
    /** This build is the S20 launcher; the iOS- and OS14-style builds share the code. */
    public static final boolean IS_S20_LAUNCHER = true;
    public static final boolean IS_IOS_LAUNCHER = false;
    public static final boolean IS_OS14_LAUNCHER = false;

    public static final boolean ATLEAST_JB = Build.VERSION.SDK_INT >= 16;
    public static final boolean ATLEAST_LOLLIPOP = Build.VERSION.SDK_INT >= 21;
    public static final boolean ATLEAST_OREO = Build.VERSION.SDK_INT >= 26;
    public static final boolean ATLEAST_U = Build.VERSION.SDK_INT >= 34;

    /**
     * Scratch objects reused by createIconBitmap; they are only touched inside the sCanvas lock.
     */
    private static final Rect sOldBounds = new Rect();
    private static final Canvas sCanvas = new Canvas();

    private static int iconSize(Context context) {
        return context.getResources().getDimensionPixelSize(R.dimen.app_icon_size);
    }

    /** Draws the drawable into a square bitmap of the launcher's icon size. */
    public static Bitmap createIconBitmap(Drawable icon, Context context) {
        // The lock keeps two threads from drawing through the shared canvas and bounds rect at
        // once.
        synchronized (sCanvas) {
            int size = iconSize(context);
            if (icon instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) icon).getBitmap();
                // A bitmap already at the icon size comes back as the same object, so the result
                // may share the drawable's own bitmap.
                if (bitmap != null && bitmap.getWidth() == size && bitmap.getHeight() == size) {
                    return bitmap;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            sCanvas.setBitmap(bitmap);
            // The drawable's bounds are saved and put back after drawing, so a drawable shown
            // elsewhere keeps its size.
            sOldBounds.set(icon.getBounds());
            icon.setBounds(0, 0, size, size);
            icon.draw(sCanvas);
            icon.setBounds(sOldBounds);
            // Detaching the bitmap keeps the static canvas from holding on to the last icon drawn.
            sCanvas.setBitmap(null);
            return bitmap;
        }
    }

    /** The bitmap at the launcher's icon size: as it is when it has that size already. */
    public static Bitmap resampleIconBitmap(Context context, Bitmap bitmap) {
        int size = iconSize(context);
        if (bitmap.getWidth() == size && bitmap.getHeight() == size) {
            return bitmap;
        }
        // Other sizes are redrawn through a BitmapDrawable, e.g. a 192 px bitmap scaled into a 144
        // px square when that is the icon size.
        return createIconBitmap(new BitmapDrawable(context.getResources(), bitmap), context);
    }

    public static boolean isDefaultLauncher(Context context) {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        // True only when the resolved home activity belongs to this package; no match gives false.
        ResolveInfo info = context.getPackageManager().resolveActivity(home, 0);
        return info != null && info.activityInfo != null
                && context.getPackageName().equals(info.activityInfo.packageName);
    }

    public static int pxFromDp(float size, DisplayMetrics metrics) {
        // E.g. 8 dp at density 2.625 gives exactly 21 px; fractions are rounded to the nearest
        // pixel.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, metrics));
    }

    /** A dialog builder in the settings' dialog style. */
    public static AlertDialogBuilder generateMDBuilder(Context context) {
        return new AlertDialogBuilder(context, 0);
    }

    public static int getStatusBarHezight(Context context) {
        Resources res = context.getResources();
        // Looks up the framework's status_bar_height dimen by name; an id of 0 means it was not
        // found, and 0 is returned.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
