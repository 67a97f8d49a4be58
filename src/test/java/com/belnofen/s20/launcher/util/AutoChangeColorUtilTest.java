/*
 * Checks that AutoChangeColorUtil rates a near-white wallpaper as super light and a dark one as
 * super dark. Each case fills a 100 by 100 bitmap with one color, sets it as the wallpaper, and
 * asks the utility for the wallpaper's palette; native graphics mode gives the bitmap real pixels
 * for the palette to sample, and WeatherTest's wallpaper shadow is installed for the wallpaper
 * reads.
 */
package com.belnofen.s20.launcher.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.palette.graphics.Palette;

import com.weather.widget.WeatherTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The wallpaper's palette decides whether white or black text stays legible on it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WeatherTest.WallpaperDrawableShadow.class)
public class AutoChangeColorUtilTest {
    private static Palette paletteOf(Context context, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // eraseColor fills every pixel, so the palette sees one color only.
        bitmap.eraseColor(color);
        WallpaperManager.getInstance(context).setBitmap(bitmap);
        return AutoChangeColorUtil.getWallpaperPalette(context);
    }

    @Test
    public void lightWallpaperIsSuperLightAndDarkOneSuperDark() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 245, 245, 235 is close to white, so the check should rate it light and not dark.
        Palette light = paletteOf(context, Color.rgb(245, 245, 235));
        assertTrue(AutoChangeColorUtil.isSuperLight(light));
        assertFalse(AutoChangeColorUtil.isSuperDark(light));
        // The bitmap is read only while no palette is cached (the shadow has no WallpaperColors).
        AutoChangeColorUtil.mWallpaperPalette = null;
        Palette dark = paletteOf(context, Color.rgb(15, 20, 40));
        assertTrue(AutoChangeColorUtil.isSuperDark(dark));
        assertFalse(AutoChangeColorUtil.isSuperLight(dark));
    }
}
