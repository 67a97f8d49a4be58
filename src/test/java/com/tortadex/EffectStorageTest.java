/*
 * Checks how EffectStorage and PictureEffectPrefs give a live wallpaper its effect item from a
 * type number and a name. Type 6 with a folder of pictures gives a FootPrintItem that reads the
 * folder. Type 7 gives a NewtonCradleItem that reads stored paths. An unknown type or an empty
 * name gives no item. The other tests cover the list of used wallpaper names, RangeInterpolator's
 * rise, hold and fade, and where GifItem draws its copies on a native-graphics canvas.
 */
package com.tortadex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.belnofen.s20.launcher.R;
import com.tortadex.footprint.FootPrintItem;
import com.tortadex.gif.GifItem;
import com.tortadex.interpolator.RangeInterpolator;
import com.tortadex.newtoncradle.NewtonCradleItem;
import com.tortadex.prefs.PictureEffectPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EffectStorageTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aWallpaperIsItsTypesItemWithItsFolderOrItsStoredPictures() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(EffectStorage.getEffectDir(context, "steps"));
        // mkdirs makes the folder if it is not there yet, so the files below can be created in it.
        dir.mkdirs();
        // The files are empty and are created right before left, so the order checked below comes
        // from their names, not from when they were made.
        new File(dir, "right.png").createNewFile();
        new File(dir, "left.png").createNewFile();

        ArrayList<LiveEffectItem> items = EffectStorage.loadEffects(context, 6, "steps");
        assertEquals(1, items.size());
        assertTrue(items.get(0) instanceof FootPrintItem);
        // Name order: the left foot's picture comes first.
        assertArrayEquals(new String[]{new File(dir, "left.png").getAbsolutePath(), new File(dir, "right.png").getAbsolutePath()},
                items.get(0).getFilePaths());
        // The footprints of those empty pictures, which do not decode, draw a frame without failing.
        EffectItemView footprints = new EffectItemView(context, 6, items.get(0));
        footprints.initLayout(1080, 1920);
        footprints.draw(new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)));

        // The cradle takes the pictures its settings screen stored under the wallpaper's key.
        PictureEffectPrefs.getPrefs(context).edit().putString("pref_picture_effect_picture_path_pendulums", "/p/0.png;/p/1.png;").commit();
        NewtonCradleItem cradle = (NewtonCradleItem) EffectStorage.loadEffects(context, 7, "pendulums").get(0);
        assertArrayEquals(new String[]{"/p/0.png", "/p/1.png"}, cradle.resolveImagePaths(context));

        // An unknown type returns an empty list rather than failing, and so does an empty name.
        assertTrue(EffectStorage.loadEffects(context, 42, "steps").isEmpty());
        assertTrue(EffectStorage.loadEffects(context, 6, "").isEmpty());
    }

    @Test
    public void usedWallpapersAreListedOnce() {
        Context context = RuntimeEnvironment.getApplication();
        PictureEffectPrefs.rememberWallpaper(context, "sea");
        PictureEffectPrefs.rememberWallpaper(context, "seaside");
        // A name already listed is not added again, and an empty name is skipped. 'seaside' is
        // still added even though 'sea' is listed, which gives 'sea;seaside;'.
        PictureEffectPrefs.rememberWallpaper(context, "sea");
        PictureEffectPrefs.rememberWallpaper(context, "");
        assertEquals("sea;seaside;", PictureEffectPrefs.getUsedNames(context));
    }

    @Test
    public void breathLightRisesHoldsAndFades() {
        // With bounds 0.5 and 0.6, the value rises linearly from 0 to 0.5, so 0.25 gives 0.5. It
        // stays at 1 between 0.5 and 0.6, then falls linearly from 0.6 to 1, so 0.8 gives 0.5.
        RangeInterpolator breath = new RangeInterpolator(0.5f, 0.6f);
        assertEquals(0f, breath.getInterpolation(0f), 1e-6);
        assertEquals(0.5f, breath.getInterpolation(0.25f), 1e-6);
        assertEquals(1f, breath.getInterpolation(0.55f), 1e-6);
        assertEquals(0.5f, breath.getInterpolation(0.8f), 1e-6);
        assertEquals(0f, breath.getInterpolation(1f), 1e-6);
        // With bounds 0.125 and 1, the input 0.9 lies in the hold, so the value stays at 1.
        assertEquals(1f, new RangeInterpolator(0.125f, 1f).getInterpolation(0.9f), 1e-6);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gifCopiesStandSpreadAcrossTheWidth() {
        Context context = RuntimeEnvironment.getApplication();
        GifItem gif = new GifItem(-1, -1, "squares", new int[]{R.drawable.icon_shape_square_small_corner}, new int[]{100}, 3, false, 0);
        EffectItemView view = new EffectItemView(context, 8, gif);
        view.initLayout(1080, 1920);
        Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(frame));
        // Three copies, 130 px square, stand on the middle line at a quarter, a half and three
        // quarters of the width.
        for (int x : new int[]{270, 540, 810}) {
            // The row checked is 960 - 65 = 895: the middle line less half the 130 px height,
            // which is the top row of each copy.
            assertTrue("copy at " + x, Color.alpha(frame.getPixel(x, 960 - 65)) > 0);
        }
    }
}
