package com.belnofen.s20.launcher;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.midelor.compat.UserHandleCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * An item on the desktop, in the dock, in a folder or in the app list: one row of the favorites
 * table.
 */
public class ItemInfo {
    public static final int NO_ID = -1;

    public long id = NO_ID;
    /** One of LauncherSettings$Favorites.ITEM_TYPE_*. */
    public int itemType;
    /** CONTAINER_DESKTOP (-100), CONTAINER_HOTSEAT (-101), or the id of a folder. */
    public long container = NO_ID;
    public long screenId = -1;
    public int cellX = -1;
    public int cellY = -1;
    public int spanX = 1;
    public int spanY = 1;
    public int minSpanX = 1;
    public int minSpanY = 1;
    public CharSequence title;
    public ComponentName componentName;
    public UserHandleCompat user;

    public ItemInfo() {
        user = UserHandleCompat.myUserHandle();
    }

    public Intent getIntent() {
        return null;
    }

    /** The columns of this item's row. */
    public void onAddToDatabase(ContentValues values) {
        values.put(LauncherSettings$Favorites.ITEM_TYPE, itemType);
        values.put(LauncherSettings$Favorites.CONTAINER, container);
        values.put(LauncherSettings$Favorites.SCREEN, screenId);
        values.put(LauncherSettings$Favorites.CELLX, cellX);
        values.put(LauncherSettings$Favorites.CELLY, cellY);
        values.put(LauncherSettings$Favorites.SPANX, spanX);
        values.put(LauncherSettings$Favorites.SPANY, spanY);
        if (title != null) {
            values.put(LauncherSettings$Favorites.TITLE, title.toString());
        }
    }

    /** The bitmap as PNG bytes for an icon column, or null when it cannot be written. */
    public static byte[] flattenBitmap(Bitmap bitmap) {
        int size = bitmap.getWidth() * bitmap.getHeight() * 4;
        ByteArrayOutputStream out = new ByteArrayOutputStream(size);
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            return out.toByteArray();
        } catch (IOException e) {
            Log.w("Favorite", "Could not write icon");
            return null;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + " type=" + itemType + " container=" + container
                + " screen=" + screenId + " cell(" + cellX + "," + cellY + ") span(" + spanX + "," + spanY
                + ") title=" + title + ")";
    }
}
