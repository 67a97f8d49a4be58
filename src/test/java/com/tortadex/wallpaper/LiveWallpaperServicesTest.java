/*
 * Drives the canvas live wallpaper engine under Robolectric's native graphics and inspects the
 * frames it posts. BitmapSurface replaces the holder's surface: each lock returns a canvas on one
 * shared bitmap, and each post snapshots that bitmap and counts down a latch. The test forces the
 * engine's private drawing flag, runs the create, surface and visibility callbacks in the order
 * the system uses, and then waits for frames. Changing the prefs and broadcasting switches the
 * engine from the border light to the clock, and the pixels of the next frames show which effect
 * drew.
 */
package com.tortadex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;

import com.android.internal.view.BaseSurfaceHolder;
import com.tortadex.prefs.PictureEffectPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperServicesTest {
    /**
     * Size used for the bitmap, for onSurfaceChanged and for the pixel checks. Points 5 px in from
     * an edge fall inside the 10 px border.
     */
    static final int W = 200, H = 400;

    /** Stands for the wallpaper window's surface: frames go to a bitmap, each posted one is kept. */
    static class BitmapSurface extends Surface {
        /**
         * Both lock methods draw onto this single bitmap, so its content carries over from one
         * frame to the next unless the effect clears it.
         */
        final Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        /**
         * Both fields are volatile, so a frame posted on another thread and the latch swapped in
         * by next are seen across threads.
         */
        volatile Bitmap posted;
        volatile CountDownLatch frames = new CountDownLatch(2);

        @Override
        public Canvas lockHardwareCanvas() {
            return new Canvas(bitmap);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return new Canvas(bitmap);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // A copy is kept, so later draws on the shared bitmap cannot change a frame already
            // handed to the test.
            posted = bitmap.copy(Bitmap.Config.ARGB_8888, false);
            frames.countDown();
        }

        /** Waits for two more frames and writes the last to target/screens/NAME.png. */
        Bitmap next(String name) throws Exception {
            // A fresh latch is installed before waiting, so earlier posts do not count. posted is
            // read after the count reaches zero, so it is at least the second new frame.
            frames = new CountDownLatch(2);
            assertTrue(frames.await(10, TimeUnit.SECONDS));
            Bitmap frame = posted;
            // A relative path, resolved against the working directory of the test run.
            File png = new File("target/screens/" + name + ".png");
            png.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return frame;
        }
    }

    /**
     * Name and type are written in one synchronous commit before the engine reads them.
     */
    static void setWallpaper(Context context, String key, int type) {
        PictureEffectPrefs.getPrefs(context).edit().putString("pref_live_wallpaper_name", key)
                .putInt("pref_live_wallpaper_type", type).commit();
    }

    @Test
    public void drawsTheStoredEffectAndReloadsOnBroadcast() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // An RGB border light in one color, 10 px wide.
        PictureEffectPrefs.getPrefs(context).edit().putString("pref_marquee_colors", String.valueOf(Color.RED))
                .putInt("pref_marquee_border_width", 10).commit();
        // Type 2 with the name marquee selects the border light configured just above.
        setWallpaper(context, "marquee", 2);

        WallpaperService service = Robolectric.buildService(LiveWallpaperServices.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        // The holder is cast to BaseSurfaceHolder so that its surface field can be replaced with
        // the bitmap-backed one before any callback runs.
        BaseSurfaceHolder holder = (BaseSurfaceHolder) engine.getSurfaceHolder();
        BitmapSurface surface = new BitmapSurface();
        holder.mSurface = surface;
        // mDrawingAllowed is private to WallpaperService.Engine, so it is forced true through
        // reflection before the lifecycle callbacks.
        Field allowed = WallpaperService.Engine.class.getDeclaredField("mDrawingAllowed");
        allowed.setAccessible(true);
        allowed.setBoolean(engine, true);

        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, W, H);
        engine.onVisibilityChanged(true);
        try {
            Bitmap frame = surface.next("LiveWallpaper-marquee");
            // The points (100, 5) and (5, 200) lie inside the 10 px red border. The centre (100,
            // 200) stays transparent, so the border is not a full fill.
            assertEquals(Color.RED, frame.getPixel(W / 2, 5));
            assertEquals(Color.RED, frame.getPixel(5, H / 2));
            assertEquals(Color.TRANSPARENT, frame.getPixel(W / 2, H / 2));

            // The clock replaces the border light once the change is announced.
            setWallpaper(context, "clock", 5);
            context.sendBroadcast(new Intent("action_changed_live_wallpaper_items").setPackage(context.getPackageName()));
            // Idling delivers the broadcast on the main looper. next then waits for two fresh
            // frames from the reloaded effect.
            ShadowLooper.idleMainLooper();
            frame = surface.next("LiveWallpaper-clock");
            assertEquals(Color.TRANSPARENT, frame.getPixel(5, H / 2));
            // Counts pixels in the top sixth (y < 400 / 6 = 66) with alpha above 128 and red above
            // 200, a test that white also passes. More than 50 such pixels shows the clock drew
            // there.
            int white = 0;
            for (int x = 0; x < W; x++) {
                for (int y = 0; y < H / 6; y++) {
                    white += Color.alpha(frame.getPixel(x, y)) > 128 && Color.red(frame.getPixel(x, y)) > 200 ? 1 : 0;
                }
            }
            assertTrue("clock digits drawn: " + white, white > 50);
            // Used names are kept with a trailing semicolon each, so the marquee shows up as the
            // substring marquee;.
            assertTrue(PictureEffectPrefs.getUsedNames(context).contains("marquee;"));
        } finally {
            // The surface is destroyed before the engine, in finally, so teardown happens even
            // when an assertion fails.
            engine.onSurfaceDestroyed(holder);
            engine.onDestroy();
        }
    }
}
