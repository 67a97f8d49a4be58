/*
 * Robolectric tests check how ColorOptionProvider builds colour options from wallpaper colours.
 * Native graphics mode makes bitmap pixels and WallpaperColors extraction really run. The
 * wallpaper helper paints colour stripes into a bitmap and wraps the colours extracted from it.
 * The first test checks ordering, styles and replacement of the wallpaper options ahead of the
 * presets; the second checks the adaptive options' contrast and the stored custom colour's slot.
 */
package com.android.customization.model.color;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.material.color.utilities.Hct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

import unnamed.PaletteStyle;
import unnamed.ThemeColorOption;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorOptionProviderTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Paints a 60x60 bitmap in horizontal bands, one per colour, from top to bottom.
     */
    static WallpaperColorWrap wallpaper(int... colors) {
        Bitmap bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < colors.length; i++) {
            // Integer division sets the band edges: two colours give rows 0-29 and 30-59. Seven
            // colours give uneven bands, such as rows 0-7 and then 8-16.
            for (int y = i * 60 / colors.length; y < (i + 1) * 60 / colors.length; y++) {
                for (int x = 0; x < 60; x++) {
                    bitmap.setPixel(x, y, colors[i]);
                }
            }
        }
        return new WallpaperColorWrap(WallpaperColors.fromBitmap(bitmap));
    }

    @Test
    public void wallpaperSeedsGiveOptionsInEachStyleBeforeThePresets() {
        ColorOptionProvider provider = new ColorOptionProvider(app, app.getPackageName());
        provider.loadPresetOptions();
        // presets counts the preset options alone, so any later growth in size is the number of
        // wallpaper-derived options.
        int presets = provider.colorOptions.size();
        WallpaperColorWrap home = wallpaper(Color.rgb(200, 30, 30), Color.rgb(30, 60, 200));

        ColorOptionProvider.applyWallpaperColors(provider, home, null);
        ArrayList<ColorOption> options = provider.colorOptions;
        int wallpaperOptions = options.size() - presets;
        // There must be at least eight wallpaper options, in whole groups of four. Indices 0 and 3
        // are checked as the first group's TONAL_SPOT and EXPRESSIVE entries.
        assertTrue(wallpaperOptions >= 8 && wallpaperOptions % 4 == 0);
        ThemeColorOption first = (ThemeColorOption) options.get(0);
        assertEquals(PaletteStyle.TONAL_SPOT, first.style);
        assertEquals(PaletteStyle.EXPRESSIVE, ((ThemeColorOption) options.get(3)).style);
        assertEquals("home_wallpaper", first.source);
        // the first seed is one of the wallpaper's two hues, and its scheme's accent keeps that hue
        double hue = Hct.fromInt(first.mLightColorScheme.getAccentColor()).getHue();
        // The first hue window sits around the red band's hue and the second around the blue
        // band's, so the accent must come from one of the two painted colours.
        assertTrue(hue < 45 || hue > 330 || (hue > 250 && hue < 300));
        // Index wallpaperOptions is the first entry after the wallpaper options, so the presets
        // must follow them and begin with a custom option.
        assertTrue(options.get(wallpaperOptions) instanceof ColorCustomOption);

        // a new wallpaper replaces the earlier wallpaper options instead of adding to them
        ColorOptionProvider.applyWallpaperColors(provider, wallpaper(Color.rgb(20, 160, 60)), null);
        // A one-colour wallpaper may yield fewer seeds, so the count may shrink but must never
        // exceed the earlier one.
        assertTrue(provider.colorOptions.size() - presets <= wallpaperOptions);
        // The entry just before the presets is the last wallpaper option and must still be a
        // ThemeColorOption.
        assertTrue(provider.colorOptions.get(provider.colorOptions.size() - presets - 1) instanceof ThemeColorOption);
    }

    @Test
    public void adaptiveOptionsReachTheirContrastAndTheStoredCustomColoursComeSecond() {
        // Stores one custom colour before the provider is built, so that its load can pick the
        // colour up.
        app.getSharedPreferences("custom_color_group_prefs", 0).edit().putString("custom_color_1", "#FF8800").apply();
        ColorOptionProvider provider = new ColorOptionProvider(app, app.getPackageName());
        provider.loadWallpaperAdaptiveOptions(wallpaper(Color.rgb(240, 230, 120)));

        // Fifteen options in all. Index 1 holds the stored custom colour, and indices 0, 2, 3 and
        // 4 are checked as adaptive options.
        assertEquals(15, provider.colorOptions.size());
        ColorCustomOption custom = (ColorCustomOption) provider.colorOptions.get(1);
        assertEquals("Custom", custom.getName());
        // "#FF8800" with full alpha is 0xFFFF8800 as an ARGB int.
        assertEquals(0xFFFF8800, custom.getColors().get(0).getColors()[0]);
        for (int i : new int[]{0, 2, 3, 4}) {
            ColorCustomOption option = (ColorCustomOption) provider.colorOptions.get(i);
            int background = option.getBackgroundColors().get(0).getColors()[0];
            // calculateContrast gives the WCAG contrast ratio, so each adaptive foreground must
            // reach at least 4.2:1 against its own background.
            assertTrue(ColorUtils.calculateContrast(option.getColors().get(0).getColors()[0], background) >= 4.2);
            assertEquals("WallpaperAdaptive", option.getTag());
        }
    }
}
