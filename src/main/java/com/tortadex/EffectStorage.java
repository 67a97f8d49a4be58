package com.tortadex;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.tortadex.bezierclock.BezierClockItem;
import com.tortadex.blooba.WaterDropItem;
import com.tortadex.footprint.FootPrintItem;
import com.tortadex.gif.GifItem;
import com.tortadex.newtoncradle.NewtonCradleItem;
import com.tortadex.parallax.ParallaxItem;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.RGBLightItem;
import com.tortadex.video.VideoItem;
import com.tortadex.wallpaper.WallpaperItem;
import com.tortadex.wave.WaveItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Where the live wallpapers keep their effects. A wallpaper is a key and a type. The key names its
 * folder (getEffectDir), whose files the wallpaper's item gets, and the settings kept under that
 * name in PictureEffectPrefs. The type is the kind of its effect, numbered as EffectItemView does
 * (2 RGB light, 3 breath light, 4 water drops, 5 clock, 6 footprints, 7 Newton's cradle, 8 GIF,
 * 12 video), and 1 parallax, 11 ripples and 13 picture particles (by the effect's name:
 * picture_disc, picture_paper, picture_bubbles) for the GL effects of LiveEffectRenderer.
 */
public class EffectStorage {

    /** The same folder that PictureEffectSettingActivity writes an effect's pictures to. */
    public static String getEffectDir(Context context, String name) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir.getAbsolutePath() + File.separator + name
                : Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + context.getPackageName() + File.separator + name;
    }

    /** The wallpaper's items: one for a known type, none for another type or an empty key. */
    public static ArrayList<LiveEffectItem> loadEffects(Context context, int type, String name) {
        ArrayList<LiveEffectItem> items = new ArrayList<>();
        if (TextUtils.isEmpty(name)) {
            return items;
        }
        // The folder's files in name order; a wallpaper without a folder has none.
        File[] files = new File(getEffectDir(context, name)).listFiles(File::isFile);
        String[] paths = new String[files != null ? files.length : 0];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = files[i].getAbsolutePath();
        }
        Arrays.sort(paths);

        LiveEffectItem item = null;
        switch (type) {
            case 1:
                item = new ParallaxItem(name);
                break;
            case 2:
                // The resource-declared forms read their settings from the preferences.
                item = new RGBLightItem(-1, -1, name, null, 0, 0, 0);
                break;
            case 3:
                item = new BreathLightItem(-1, -1, name, null);
                break;
            case 4:
                item = new WaterDropItem(name);
                break;
            case 5:
                item = new BezierClockItem(name);
                break;
            case 6:
                item = new FootPrintItem(name);
                break;
            case 7:
                item = new NewtonCradleItem(-1, -1, name);
                break;
            case 8:
                GifItem gifItem = new GifItem(name);
                gifItem.setCount(1);
                item = gifItem;
                break;
            case 11:
                item = new WaveItem(name, paths.length > 0 ? paths[0] : null);
                break;
            case 12:
                item = new VideoItem(name);
                break;
            case 13:
                item = EffectItemFactory.createItem(name);
                break;
        }
        if (item != null) {
            item.setPaths(paths);
            items.add(item);
        }
        return items;
    }

    /** Parses a wallpaper list: an object whose "data" array holds one object per wallpaper. */
    public static ArrayList<WallpaperItem> loadWallpapers(String json) throws JSONException {
        ArrayList<WallpaperItem> items = new ArrayList<>();
        JSONArray array = new JSONObject(json).getJSONArray("data");
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            WallpaperItem item = new WallpaperItem(object.getString("name"));
            item.setUrl(object.optString("url", ""));
            item.setPreview(object.optString("preview", ""));
            item.setPath(object.optString("path", ""));
            item.setType(object.optInt("type", 0));
            item.setAnimated(object.optBoolean("animated", false));
            item.setLocked(object.optBoolean("locked", false));
            item.setPrime(object.optInt("prime", 0) == 1);
            item.setUpdateTime(object.optLong("update_time", 0));
            items.add(item);
        }
        return items;
    }
}
