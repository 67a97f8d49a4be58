/*
 * Checks two picture widgets on the desktop. The photo test clicks the widget's photo view and
 * answers the image-picker request with a red 40 by 30 PNG written by picture. It then waits for
 * the frame to show the picture, checks the cached copy for widget 1001, and restarts the launcher
 * to see the picture loaded again. The parallax test puts one picture in
 * ParallaxWallpaperActivity's static list before the launcher starts and clears the list in
 * finally.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.lanbetec.imageselector.ImageSelectorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import com.parallax.compat.ParallaxWallpaperActivity;

import unnamed.ParallaxWallpaperView;
import unnamed.PhotoFrameView;
import unnamed.PhotoWidgetView;

/** A photo widget on the desktop: a tap opens the image picker, and the picked picture is saved, shown and shown again. */
@RunWith(RobolectricTestRunner.class)
public class PhotoWidgetPickTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Looked up afresh on each call, since a restarted launcher builds new views for row 1001.
     */
    PhotoWidgetView photoWidget(Launcher launcher) {
        return (PhotoWidgetView) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1001);
    }

    /** The frame's picture, once the background work has shown it. */
    static Bitmap shown(PhotoFrameView frame) throws InterruptedException {
        // Polls up to 200 times, 25 ms apart (about five seconds), draining the main looper each
        // time; returns null if no bitmap appeared in that time.
        for (int i = 0; i < 200 && !(frame.getBgImageDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        Drawable drawable = frame.getBgImageDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    File picture(String name) throws Exception {
        File file = new File(context.getFilesDir(), name);
        // A solid red bitmap, so any sampled pixel such as 5,5 is red whatever the scaling; 40 by
        // 30 keeps width and height distinct for later checks.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the red read back is exact.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void pickedPictureIsSavedForTheWidgetAndShown() throws Exception {
        Launcher launcher = LauncherTest.start();
        CustomWidgetsTest.addWidgetRow(context, 1001, "GalleryPhotoWidgets$OSPhotoWidgetImpl", 2, 3);
        launcher.getModel().startLoader();
        StartProgram.settle();
        File picked = picture("picked.png");

        photoWidget(launcher).photoFrame.photoView.performClick();
        // The photo view started the picker for a result, so the request is taken from the result
        // queue.
        Intent request = shadowOf(launcher).getNextStartedActivityForResult().intent;
        assertEquals(ImageSelectorActivity.class.getName(), request.getComponent().getClassName());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getPath());
        // The picker's answer is delivered against the same request intent: result OK with the
        // picked path under select_result.
        shadowOf(launcher).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));

        assertEquals(Color.RED, shown(photoWidget(launcher).photoFrame).getPixel(5, 5));
        // The copy is saved in the external cache under a name holding widget id 1001 and index 0.
        assertTrue(new File(context.getExternalCacheDir(), "compose_widget_cache/photo_1001_0.png").isFile());

        // the next start of the launcher loads it back
        Bitmap again = shown(photoWidget(LauncherTest.start()).photoFrame);
        // Height 30 shows the reloaded picture keeps the picked picture's size.
        assertEquals(30, again.getHeight());
    }

    @Test
    public void parallaxWidgetShowsTheParallaxWallpapersAndOpensTheirList() throws Exception {
        // The static list is filled before the launcher starts so the widget finds the wallpaper;
        // finally empties it again for later tests.
        ParallaxWallpaperActivity.sWallpapers.add(picture("layer.png").getPath());
        try {
            Launcher launcher = LauncherTest.start();
            CustomWidgetsTest.addWidgetRow(context, 1002, "GalleryPhotoWidgets$ParallaxWallpaperDisplayWidget", 0, 3);
            launcher.getModel().startLoader();
            StartProgram.settle();
            ParallaxWallpaperView view = (ParallaxWallpaperView) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1002);
            // Width 40 matches the picture written by picture.
            assertEquals(40, ((BitmapDrawable) view.previewView.getDrawable()).getBitmap().getWidth());
            // One wallpaper in the list gives one indicator.
            assertEquals(1, view.indicatorContainer.getChildCount());
            view.performClick();
            assertEquals(ParallaxWallpaperActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ParallaxWallpaperActivity.sWallpapers.clear();
        }
    }
}
