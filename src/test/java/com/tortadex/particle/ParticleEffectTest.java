/*
 * Starts the GL live wallpaper engine on pictures stored for a particle effect. The renderer's
 * surface and frame callbacks are called by hand with a null GL, and its private fields are read
 * by reflection to check the particles. ShadowSystemClock moves the clock between frames, so each
 * frame sees a known time step. startEffect must run first, and each test destroys the engine in a
 * finally block so that a failed check still ends it.
 */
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

    /**
     * The declaring class is passed in rather than taken from the owner, so a private field
     * declared on LiveEffectRenderer can be read even when the owner's runtime class is a
     * different type.
     */
    static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Stores count pictures for the effect and starts the GL wallpaper with it on a 1080x1920 surface. */
    static GlLiveWallpaperServices.GlEffectEngine startEffect(String name, int count) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StringBuilder paths = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Picture i is 40 * (i + 1) px wide and 20 px high. With the picture index set to 1,
            // the chosen picture is the 80 by 20 one.
            File file = new File(context.getCacheDir(), i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40 * (i + 1), 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            paths.append(file.getAbsolutePath()).append(';');
        }
        // The paths are stored as one ';'-separated string with a trailing ';'.
        PictureEffectPrefs.setPicturePaths(context, name, paths.toString());
        // The stored wallpaper name and type select this effect, and picture index 1 selects the
        // second stored picture.
        PictureEffectPrefs.getPrefs(context).edit().putString("pref_live_wallpaper_name", name)
                .putInt("pref_live_wallpaper_type", 13)
                .putInt("pref_picture_effect_picture_index_" + name, 1).commit();

        GlLiveWallpaperServices service = Robolectric.buildService(GlLiveWallpaperServices.class).create().get();
        GlLiveWallpaperServices.GlEffectEngine engine = (GlLiveWallpaperServices.GlEffectEngine) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        LiveEffectRenderer renderer = (LiveEffectRenderer) field(engine, engine.getClass(), "renderer");
        renderer.onSurfaceCreated(null, null);
        // The 1080 by 1920 surface sets the aspect ratio used in the width and position checks.
        // One frame is drawn so the particles exist before they are read.
        renderer.onSurfaceChanged(null, 1080, 1920);
        renderer.onDrawFrame(null);
        return engine;
    }

    static ArrayList<Particle> particles(GlLiveWallpaperServices.GlEffectEngine engine) throws Exception {
        LiveEffectRenderer renderer = (LiveEffectRenderer) field(engine, engine.getClass(), "renderer");
        ArrayList<?> effects = (ArrayList<?>) field(renderer, LiveEffectRenderer.class, "effects");
        // The first effect in the renderer's list is cast to ParticleEffect, so any other first
        // effect would make the cast fail.
        return ((ParticleEffect) effects.get(0)).particles;
    }

    @Test
    public void discTurnsOneTurnPerLifeWithOneAndWithThreePictures() throws Exception {
        // The same checks run once with one stored picture and once with three.
        for (int count : new int[] {1, 3}) {
            GlLiveWallpaperServices.GlEffectEngine engine = startEffect("picture_disc", count);
            try {
                LiveEffectRenderer renderer = (LiveEffectRenderer) field(engine, engine.getClass(), "renderer");
                Particle disc = particles(engine).get(0);
                assertTrue(disc instanceof SpinningParticle);
                float lastAngle = disc.angle;
                // 4000 ms of clock time before the next frame must change the disc's angle.
                ShadowSystemClock.advanceBy(Duration.ofMillis(4000));
                renderer.onDrawFrame(null);
                assertTrue(disc.angle != lastAngle);
                // A 60-second life turns it from 0 to 360 degrees or back.
                assertEquals(60000, disc.activeTime);
                // The start and end angles differ by exactly 360 degrees, in either direction.
                assertEquals(Math.abs(disc.endAngle - disc.startAngle), 360f, 0f);
                assertEquals(0f, disc.z, 0f);
            } finally {
                engine.onDestroy();
            }
        }
    }

    @Test
    public void glWallpaperRunsTheStoredBubblesWithTheChosenPicture() throws Exception {
        GlLiveWallpaperServices.GlEffectEngine engine = startEffect("picture_bubbles", 2);
        try {
            LiveEffectRenderer renderer = (LiveEffectRenderer) field(engine, engine.getClass(), "renderer");
            ArrayList<Particle> particles = particles(engine);
            assertEquals(8, particles.size());

            float[] lastY = new float[particles.size()];
            int[] lastTime = new int[particles.size()];
            // Each particle's y and active time are saved before the clock moves, so they can be
            // compared after the next frame.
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
                // Half the 80 px width over half the 1920 px height gives 40 / 960, which is then
                // multiplied by the particle's scale.
                assertEquals(40f / 960f * particle.scale, particle.getHalfWidth(), 1e-4f);
                // x must stay within 1.5 times the 1080 / 1920 = 0.5625 aspect ratio, which is
                // about 0.84.
                assertTrue(Math.abs(particle.x) <= 1080f / 1920f * 1.5f);
                // The slow speed (stored 0) halves the time passed.
                if (particle.currentActiveTime > lastTime[i]) {
                    assertEquals(200, particle.currentActiveTime - lastTime[i]);
                    assertTrue(particle.y > lastY[i]);
                    rising++;
                }
            }
            // At least one bubble must have moved; otherwise the loop would have checked nothing.
            assertTrue(rising > 0);
        } finally {
            engine.onDestroy();
        }
    }
}
