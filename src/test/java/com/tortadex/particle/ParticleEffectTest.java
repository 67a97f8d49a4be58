package com.tortadex.particle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import com.tortadex.LiveEffectRenderer;
import com.tortadex.prefs.PictureEffectPrefs;
import com.tortadex.wallpaper.GlLiveWallpaperServices;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

/** GL draws nothing here: the particles' state after frames tells where the pictures go. */
@RunWith(RobolectricTestRunner.class)
public class ParticleEffectTest {

    static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void glWallpaperRunsTheStoredBubblesWithTheChosenPicture() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StringBuilder paths = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            File file = new File(context.getCacheDir(), i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40 * (i + 1), 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.append(file.getAbsolutePath()).append(';');
        }
        PictureEffectPrefs.setPicturePaths(context, "picture_bubbles", paths.toString());
        PictureEffectPrefs.getPrefs(context).edit().putString("pref_live_wallpaper_name", "picture_bubbles")
                .putInt("pref_live_wallpaper_type", 13)
                .putInt("pref_picture_effect_picture_index_picture_bubbles", 1).commit();

        GlLiveWallpaperServices service = Robolectric.buildService(GlLiveWallpaperServices.class).create().get();
        GlLiveWallpaperServices.GlEffectEngine engine = (GlLiveWallpaperServices.GlEffectEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        try {
            LiveEffectRenderer renderer = (LiveEffectRenderer) field(engine, engine.getClass(), "renderer");
            renderer.onSurfaceCreated(null, null);
            renderer.onSurfaceChanged(null, 1080, 1920);
            renderer.onDrawFrame(null);
            ArrayList<?> effects = (ArrayList<?>) field(renderer, LiveEffectRenderer.class, "effects");
            ArrayList<Particle> particles = ((ParticleEffect) effects.get(0)).particles;
            assertEquals(8, particles.size());

            float[] lastY = new float[particles.size()];
            int[] lastTime = new int[particles.size()];
            for (int i = 0; i < lastY.length; i++) {
                lastY[i] = particles.get(i).y;
                lastTime[i] = particles.get(i).currentActiveTime;
            }
            ShadowSystemClock.advanceBy(Duration.ofMillis(400));
            renderer.onDrawFrame(null);
            int rising = 0;
            for (int i = 0; i < lastY.length; i++) {
                Particle particle = particles.get(i);
                // Every bubble shows the stored picture (80x20) at its size on a 1920-high screen.
                assertTrue(particle instanceof ScaledParticle);
                assertEquals(1, particle.currentIndex);
                assertEquals(40f / 960f * particle.scale, particle.getHalfWidth(), 1e-4f);
                assertTrue(Math.abs(particle.x) <= 1080f / 1920f * 1.5f);
                // The slow speed (stored 0) halves the time passed.
                if (particle.currentActiveTime > lastTime[i]) {
                    assertEquals(200, particle.currentActiveTime - lastTime[i]);
                    assertTrue(particle.y > lastY[i]);
                    rising++;
                }
            }
            assertTrue(rising > 0);
        } finally {
            engine.onDestroy();
        }
    }
}
