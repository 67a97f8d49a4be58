/*
 * Two checks on the image picker's animations. The first reuses MediaPickerTest's provider setup
 * and its start helper to open a picker that already shows its images, then taps the folder button
 * and runs the main looper so the folder list appears. The second gives a Wrapper a short animator
 * with a TargetAnimatorListener of kind 8 and checks the state it is left in once cancelled.
 */
package com.lanbetec.imageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TargetAnimatorListener;
import unnamed.Wrapper;

/** The folder list's slide-in (TargetAnimatorListener kind 12), through the image picker's folder button, and the listener's repeating animator (kind 8). */
@RunWith(RobolectricTestRunner.class)
public class FolderListAnimatorTest {
    @Test
    public void folderButtonShowsTheFolderListAsItSlidesIn() throws Exception {
        MediaPickerTest media = new MediaPickerTest();
        // mediaStore is a @Before method of the other test class, so it is called by hand here to
        // mount storage and register the media provider.
        media.mediaStore();
        // 2 is the max_select_count extra; with the permission granted, start waits until the grid
        // shows images.
        ImageSelectorActivity activity = media.start(ImageSelectorActivity.class, 2, "android.permission.READ_MEDIA_IMAGES").get();
        assertEquals(View.GONE, activity.folderRecyclerView.getVisibility());
        activity.findViewById(R.id.btn_folder).performClick();
        // Runs the work the click posted, so the folder list's visibility is up to date.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.folderRecyclerView.getVisibility());
    }

    @Test
    public void cancelStopsTheRepeatingAnimator() {
        Wrapper wrapper = new Wrapper() {
            @Override
            public void onFinished() {
            }
        };
        wrapper.animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100);
        wrapper.animator.addListener(new TargetAnimatorListener(8, wrapper));
        wrapper.animator.start();
        // Cancelling a started animator calls its listeners' cancel and end callbacks at once, on
        // this thread.
        wrapper.animator.cancel();
        // Being not started after those callbacks shows the listener did not start the animator
        // again.
        assertFalse(wrapper.animator.isStarted());
    }
}
