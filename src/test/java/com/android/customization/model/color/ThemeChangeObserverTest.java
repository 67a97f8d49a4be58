/*
 * Checks that a kind-0 ThemeChangeObserver watching a LiveData of wallpaper colours hands new
 * colours to a ColorSectionController's option source. The section must then show options rebuilt
 * from those colours. The colours come from ColorOptionProviderTest's striped-bitmap helper.
 */
package com.android.customization.model.color;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Color;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.android.wallpaper.util.WallpaperColorWrap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ThemeChangeObserver;

/** The colour section follows the wallpaper's colours (ThemeChangeObserver kind 0, MultiTaskRunnable kind 17). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeChangeObserverTest {
    @Test
    public void newWallpaperColoursRebuildTheShownColourOptions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ColorSectionController section = new ColorSectionController();
        section.colorRepository.source = new ColorOptionProvider(app, app.getPackageName());
        MutableLiveData<Object> wallpaperColors = new MutableLiveData<>();
        // observeForever needs no lifecycle owner, so the setValue below reaches the observer at
        // once on the test thread.
        wallpaperColors.observeForever(new ThemeChangeObserver(0, section));

        WallpaperColorWrap colors = ColorOptionProviderTest.wallpaper(Color.rgb(200, 30, 30), Color.rgb(30, 60, 200));
        wallpaperColors.setValue(colors);
        // Delivery stores the very same colours object in the provider, although the option
        // rebuild finishes later.
        assertSame(colors, section.colorRepository.source.homeWallpaperColors);
        // The rebuild finishes asynchronously. The loop idles the main looper every 20 ms, up to
        // 200 times (about four seconds), until the shown options appear.
        for (int i = 0; i < 200 && section.displayedOptions.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(section.wallpaperColorsReady);
        // Eight or more matches what ColorOptionProviderTest expects from the same two-colour
        // wallpaper.
        assertTrue(section.displayedOptions.size() >= 8);
        // The shown list begins with the section's own first colour option object, not a copy of
        // it.
        assertSame(section.colorOptions.get(0), section.displayedOptions.get(0));
    }
}
