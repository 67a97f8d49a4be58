/*
 * Drives two wallpaper store handlers through real views under Robolectric. The first test checks
 * that the first touch on the detail pager dismisses the guide overlay. The second checks that a
 * long press on the local wallpaper grid deletes, after confirmation, the file whose path is in
 * the pressed item's tag.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StoreWallpaperHandlersTest {

    @Test
    public void firstTouchOnThePagerDismissesTheGuide() {
        // setup() runs the activity through create, start and resume, so the binding and its views
        // exist before any touch.
        WallpaperDetailPagerActivity activity = Robolectric.buildActivity(WallpaperDetailPagerActivity.class).setup().get();
        assertFalse(activity.getBinding().guideView.isDismissed());
        long now = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state; one
        // ACTION_DOWN is enough to dismiss the guide.
        activity.getBinding().pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(activity.getBinding().guideView.isDismissed());
    }

    @Test
    public void longPressOffersToDeleteThePressedWallpaper() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WallpaperLocalView grid = new WallpaperLocalView(activity, null);
        File file = File.createTempFile("wallpaper", ".jpg");
        View item = new View(activity);
        // The handler finds the file through the item view's tag, so the tag must hold the
        // absolute path.
        item.setTag(file.getAbsolutePath());
        // Item id 0 is passed over; another one asks first.
        grid.getOnItemLongClickListener().onItemLongClick(grid, item, 0, 0);
        // No dialog is recorded after the call with id 0.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null);
        grid.getOnItemLongClickListener().onItemLongClick(grid, item, 1, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming with the positive button is what deletes the file.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs any work the confirmation posted to the main looper before the file is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(file.exists());
    }
}
