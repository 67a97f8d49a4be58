package com.lanbetec.imageselector;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The folder list's slide-in (TargetAnimatorListener kind 12), through the image picker's folder button. */
@RunWith(RobolectricTestRunner.class)
public class FolderListAnimatorTest {
    @Test
    public void folderButtonShowsTheFolderListAsItSlidesIn() throws Exception {
        MediaPickerTest media = new MediaPickerTest();
        media.mediaStore();
        ImageSelectorActivity activity = media.start(ImageSelectorActivity.class, 2, "android.permission.READ_MEDIA_IMAGES").get();
        assertEquals(View.GONE, activity.folderRecyclerView.getVisibility());
        activity.findViewById(R.id.btn_folder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.folderRecyclerView.getVisibility());
    }
}
