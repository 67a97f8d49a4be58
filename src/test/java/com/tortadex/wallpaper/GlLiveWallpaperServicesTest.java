/*
 * Checks, under Robolectric, how the GL wallpaper engine hooks stored parallax layers into the
 * gravity sensor listeners before any frame is drawn. The test writes two PNG layers into the
 * effect directory and stores the name, type 1 and an X sensitivity in the prefs, then creates the
 * service and its engine. parallaxEffect finds the ParallaxEffect among the shared listeners, and
 * reflection reads its private scaleX across later broadcasts. Prefs are always committed before
 * each broadcast, and the main looper is idled so the engine's receiver has run before the next
 * assertion.
 */
package com.tortadex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.tortadex.EffectStorage;
import com.tortadex.parallax.ParallaxEffect;
import com.tortadex.prefs.PictureEffectPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import unnamed.GravitySensorManager;

/** OpenGL ES does not run here: this covers what the GL wallpaper does before its first frame. */
@RunWith(RobolectricTestRunner.class)
public class GlLiveWallpaperServicesTest {

    /**
     * Scans the shared sensor manager's listeners and returns the first ParallaxEffect, or null
     * when none is registered.
     */
    static Object parallaxEffect(Context context) {
        for (Object listener : GravitySensorManager.getInstance(context).listeners) {
            if (listener instanceof ParallaxEffect) {
                return listener;
            }
        }
        return null;
    }

    @Test
    public void engineLoadsTheStoredParallaxLayersAndFollowsChanges() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Each layer file name starts with a number before the layer name. Each file is a 4x4 ARGB
        // PNG at quality 100, so the directory holds real images.
        File dir = new File(EffectStorage.getEffectDir(context, "hills"));
        dir.mkdirs();
        for (String name : new String[]{"0_sky.png", "1_hills.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // commit writes synchronously, so the engine created below reads these values.
        PictureEffectPrefs.getPrefs(context).edit().putString("pref_live_wallpaper_name", "hills")
                .putInt("pref_live_wallpaper_type", 1).putFloat("pref_parallax_sensitivity_x", 0.5f).commit();

        GlLiveWallpaperServices service = Robolectric.buildService(GlLiveWallpaperServices.class).create().get();
        GlLiveWallpaperServices.GlEffectEngine engine = (GlLiveWallpaperServices.GlEffectEngine) service.onCreateEngine();
        // onDestroy sits in the finally block, so it runs even when an assertion fails.
        engine.onCreate(engine.getSurfaceHolder());
        try {
            // The layers' effect follows the tilt from the start, at the stored sensitivity.
            Object effect = parallaxEffect(context);
            // scaleX is private, so it is read through reflection, and the same Field is reused
            // for both reads.
            Field scaleX = ParallaxEffect.class.getDeclaredField("scaleX");
            scaleX.setAccessible(true);
            assertEquals(0.5f, scaleX.getFloat(effect), 0f);

            PictureEffectPrefs.getPrefs(context).edit().putFloat("pref_parallax_sensitivity_x", 0.25f).commit();
            // setPackage makes the broadcast explicit to this app, and idling the main looper
            // delivers it before the check.
            context.sendBroadcast(new Intent("action_parallax_sensitivity_change").setPackage(context.getPackageName()));
            ShadowLooper.idleMainLooper();
            assertEquals(0.25f, scaleX.getFloat(effect), 0f);

            // A canvas wallpaper has no GL effect: the layers are let go.
            PictureEffectPrefs.getPrefs(context).edit().putInt("pref_live_wallpaper_type", 5).commit();
            context.sendBroadcast(new Intent("action_changed_live_wallpaper_items").setPackage(context.getPackageName()));
            ShadowLooper.idleMainLooper();
            // The earlier effect object is checked, so the test needs only that this instance was
            // removed, not that no listener remains.
            assertFalse(GravitySensorManager.getInstance(context).listeners.contains(effect));
        } finally {
            engine.onDestroy();
        }
    }
}
