/*
 * Robolectric tests for the video and image pickers, run against a fake content provider
 * registered under the media authority. The start helper grants the requested read permission,
 * launches a picker with a max_select_count extra and, when a permission was granted, waits for
 * the grid to fill; the remaining helpers tap grid cells, read labels and build expected path
 * lists. The tests check the counter and confirm labels after each pick, the selection limit,
 * folder switching, the way back from a denied permission through the app's settings page, and the
 * paths and crop items in the result intent.
 */
package com.lanbetec.imageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** The video and image pickers over a test media store of three folders. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {
    /**
     * Folder paths end in a slash so file paths are built by joining strings; the pickers are
     * expected to show the last directory as the folder name, for example Camera.
     */
    static final String CAMERA = "/sdcard/DCIM/Camera/", MOVIES = "/sdcard/Movies/", PICTURES = "/sdcard/Pictures/";

    /** The media store's "media" authority: rows of id, path and duration (ms), newest first. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Three videos in Camera and one in Movies, so the folder list shows 3 and 1; durations
         * are in ms: 75000 is 1 min 15 s, shown as 01:15, and 3723000 is 1 h 2 min 3 s, shown as
         * 1:02:03.
         */
        static final Object[][] VIDEOS = {{1L, CAMERA + "a.mp4", 75000L}, {2L, CAMERA + "b.mp4", 5000L},
                {3L, MOVIES + "c.mp4", 3723000L}, {4L, CAMERA + "d.mp4", 1000L}};
        /**
         * All three images are in Pictures and have a duration of 0.
         */
        static final Object[][] IMAGES = {{5L, PICTURES + "p.jpg", 0L}, {6L, PICTURES + "q.jpg", 0L}, {7L, PICTURES + "r.jpg", 0L}};

        public boolean onCreate() {
            return true;
        }

        /**
         * Ignores selection, arguments and sort order: rows come back in array order, and only
         * whether the URI path contains /video/ chooses between the two tables.
         */
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] row : uri.getPath().contains("/video/") ? VIDEOS : IMAGES) {
                // RowBuilder.add by column name sets a value only for columns in the projection,
                // so any projection naming a subset of these three columns works.
                cursor.newRow().add("_id", row[0]).add("_data", row[1]).add("duration", row[2]);
            }
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        /**
         * Write operations change nothing and report nothing changed.
         */
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * The application of the current Robolectric environment, used to grant permissions and to
     * build intents.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void mediaStore() {
        ShadowEnvironment.setExternalStorageState("mounted");
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    <T extends Activity> ActivityController<T> start(Class<T> type, int max, String permission) throws InterruptedException {
        // With a null permission nothing is granted and start does not wait, so a test can see the
        // permission request.
        if (permission != null) {
            shadowOf(app).grantPermissions(permission);
        }
        ActivityController<T> controller = Robolectric.buildActivity(type, new Intent(app, type).putExtra("max_select_count", max)).setup();
        if (permission != null) {
            waitForGrid(controller.get());
        }
        return controller;
    }

    /**
     * Polls up to 500 times, 10 ms apart (about 5 seconds), running the main looper each time so
     * work done off the main thread can reach the grid; it returns without failing if the grid
     * stays empty.
     */
    static void waitForGrid(Activity activity) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.rv_image);
        for (int i = 0; i < 500 && grid.getChildCount() == 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    static View cell(Activity activity, int position, int id) {
        RecyclerView grid = activity.findViewById(R.id.rv_image);
        // Only positions that have a view holder can be tapped; for any other position the lookup
        // returns null and this throws NullPointerException.
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static void pick(Activity activity, int... positions) {
        // Runs the main looper after each tap so the counters are current before the next tap;
        // tapping the same position again unpicks it.
        for (int position : positions) {
            cell(activity, position, R.id.iv_grid_check).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static ArrayList<String> paths(String... paths) {
        return new ArrayList<>(Arrays.asList(paths));
    }

    @Test
    public void videoPickerReturnsTheVideosPickedInAFolder() throws Exception {
        VideoSelectorActivity activity = start(VideoSelectorActivity.class, 2, "android.permission.READ_MEDIA_VIDEO").get();
        assertEquals("Camera", text(activity, R.id.tv_folder_name));
        // 3 is the Camera folder's videos a, b and d.
        assertEquals(3, activity.imageAdapter.getItemCount());
        // the first visible video's duration, shown when the grid is laid out or scrolled
        assertEquals("01:15", text(activity, R.id.tv_time));
        // The counter reads picked over maximum.
        assertEquals("0/2", text(activity, R.id.tv_select_count));

        // Positions 0 and 2 are a.mp4 and d.mp4, in the provider's order.
        pick(activity, 0, 2);
        assertEquals("2/2", text(activity, R.id.tv_select_count));
        assertEquals("Confirm(2/2)", text(activity, R.id.tv_confirm));
        assertTrue(cell(activity, 2, R.id.iv_grid_check).isSelected());
        activity.findViewById(R.id.tv_done).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(paths(CAMERA + "a.mp4", CAMERA + "d.mp4"), shadowOf(activity).getResultIntent().getStringArrayListExtra("select_result"));
    }

    @Test
    public void videoPickerKeepsToItsCount() throws Exception {
        VideoSelectorActivity activity = start(VideoSelectorActivity.class, 2, "android.permission.READ_MEDIA_VIDEO").get();
        // The third pick would exceed the maximum of 2, so it is refused and its check box stays
        // unselected.
        pick(activity, 0, 1, 2);
        assertEquals(2, activity.imageAdapter.selectedItems.size());
        assertFalse(cell(activity, 2, R.id.iv_grid_check).isSelected());

        // Done wants exactly the maximum
        pick(activity, 1);
        activity.findViewById(R.id.tv_done).performClick();
        assertFalse(activity.isFinishing());
        assertEquals("Please select 2 videos", ShadowToast.getTextOfLatestToast());

        // the strip's remove box unpicks everywhere and resets the counter
        RecyclerView strip = activity.findViewById(R.id.rv_selected);
        // Position 0 of the strip holds the one pick left, a.mp4.
        strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_remove).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.imageAdapter.selectedItems.isEmpty());
        assertEquals(0, strip.getAdapter().getItemCount());
        assertEquals("0/2", text(activity, R.id.tv_select_count));
        // With no picks the confirm label drops its count.
        assertEquals("Confirm", text(activity, R.id.tv_confirm));

        // with a maximum of 1 a new pick replaces the earlier one
        VideoSelectorActivity single = start(VideoSelectorActivity.class, 1, "android.permission.READ_MEDIA_VIDEO").get();
        // Picking 1 after 0 leaves b.mp4 as the only pick.
        pick(single, 0, 1);
        assertEquals(1, single.selectedList.size());
        single.findViewById(R.id.tv_done).performClick();
        assertEquals(paths(CAMERA + "b.mp4"), shadowOf(single).getResultIntent().getStringArrayListExtra("select_result"));
    }

    @Test
    public void videoPickerSwitchesFolders() throws Exception {
        VideoSelectorActivity activity = start(VideoSelectorActivity.class, 2, "android.permission.READ_MEDIA_VIDEO").get();
        // b.mp4 is picked in Camera before switching folders.
        pick(activity, 1);
        activity.findViewById(R.id.btn_folder).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView folders = activity.findViewById(R.id.rv_folder);
        assertEquals(View.VISIBLE, folders.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.masking).getVisibility());
        // A folder row is the name, two spaces and the count, with video or videos as the count
        // requires.
        assertEquals("Camera  3 videos", ((TextView) folders.getChildAt(0)).getText().toString());
        assertEquals("Movies  1 video", ((TextView) folders.getChildAt(1)).getText().toString());

        // Choosing Movies hides the list and the mask and loads a new grid, which is why
        // waitForGrid follows.
        folders.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Movies", text(activity, R.id.tv_folder_name));
        assertEquals(View.GONE, activity.findViewById(R.id.masking).getVisibility());
        assertEquals(View.GONE, folders.getVisibility());
        waitForGrid(activity);
        assertEquals(1, activity.imageAdapter.getItemCount());
        // The only Movies video runs past an hour, so the time shows hours as 1:02:03, while
        // shorter videos use the 01:15 form.
        assertEquals("1:02:03", text(activity, R.id.tv_time));

        // picks of the other folder stay
        pick(activity, 0);
        activity.findViewById(R.id.tv_done).performClick();
        // Camera's pick comes before the Movies pick, in the order the picks were made.
        assertEquals(paths(CAMERA + "b.mp4", MOVIES + "c.mp4"), shadowOf(activity).getResultIntent().getStringArrayListExtra("select_result"));
    }

    @Test
    public void videoPickerAsksAgainAfterTheSettingsPage() throws Exception {
        ActivityController<VideoSelectorActivity> controller = start(VideoSelectorActivity.class, 2, null);
        VideoSelectorActivity activity = controller.get();
        // Without the permission the picker asks for it with request code 17.
        assertEquals(17, shadowOf(activity).getLastRequestedPermission().requestCode);
        // -1 is PERMISSION_DENIED; the denial is expected to bring up a dialog that offers the
        // settings page.
        activity.onRequestPermissionsResult(17, new String[]{"android.permission.READ_MEDIA_VIDEO"}, new int[]{-1});
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Clears earlier started activities so the next one read is the intent the dialog starts.
        shadowOf(activity).clearNextStartedActivities();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The intent opens this app's details page through a package: URI.
        assertEquals("package:" + app.getPackageName(), settings.getDataString());

        // granted on the settings page: coming back loads the videos
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_VIDEO");
        // Stop, restart and resume copy a return from the settings page; the picker then finds the
        // permission granted and loads the videos.
        controller.pause().stop().restart().resume();
        waitForGrid(activity);
        assertEquals(3, activity.imageAdapter.getItemCount());
    }

    @Test
    public void imagePickerReturnsPathsAndCropItemsInStep() throws Exception {
        ImageSelectorActivity activity = start(ImageSelectorActivity.class, 2, "android.permission.READ_MEDIA_IMAGES").get();
        assertEquals("Pictures", text(activity, R.id.tv_folder_name));
        // Taps 0, 1, 0, 2: the second tap on 0 unpicks p.jpg, leaving q.jpg and r.jpg.
        pick(activity, 0, 1, 0, 2);
        assertEquals("Confirm(2/2)", text(activity, R.id.tv_confirm));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_selected)).getAdapter().getItemCount());
        // The image picker confirms with btn_confirm, while the video picker uses tv_done.
        activity.findViewById(R.id.btn_confirm).performClick();

        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(paths(PICTURES + "q.jpg", PICTURES + "r.jpg"), result.getStringArrayListExtra("select_result"));
        // Each pick also comes back as a CropBitmapItem holding its path, content URI and a
        // cropped flag.
        ArrayList<CropBitmapItem> crops = result.getParcelableArrayListExtra("select_result_with_crop");
        assertEquals(2, crops.size());
        assertEquals(PICTURES + "r.jpg", crops.get(1).getPath());
        // The URI ends with the row's _id, 7 for r.jpg.
        assertEquals("content://media/external/images/media/7", crops.get(1).getUri().toString());
        // Nothing was cropped, so the flag is false.
        assertFalse(crops.get(1).isCropped());
    }

    @Test
    public void imagePickerPreviewRemoveUnpicksThePicture() throws Exception {
        ImageSelectorActivity activity = start(ImageSelectorActivity.class, 2, "android.permission.READ_MEDIA_IMAGES").get();
        pick(activity, 0, 1);
        // Tapping the image itself, rather than its check box, opens the preview.
        cell(activity, 0, R.id.iv_grid_image).performClick();
        // Tapping the preview unpicks the shown picture and closes the preview.
        activity.findViewById(R.id.iv_preview).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, activity.findViewById(R.id.rl_preview).getVisibility());
        assertEquals("Confirm(1/2)", text(activity, R.id.tv_confirm));
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_selected)).getAdapter().getItemCount());
        // Position 0, p.jpg, is the picture that was previewed.
        assertFalse(cell(activity, 0, R.id.iv_grid_check).isSelected());
        activity.findViewById(R.id.btn_confirm).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(paths(PICTURES + "q.jpg"), result.getStringArrayListExtra("select_result"));
        assertEquals(1, result.getParcelableArrayListExtra("select_result_with_crop").size());
    }
}
