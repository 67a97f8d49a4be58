/*
 * Tests how a compose widget's photo frame gets its picture. GalleryPhotoSaveTask saves a picked
 * image, WidgetPhotoLoader.startCrop handles a crop screen's result, and the frame editor takes an
 * album pick. Each test writes a real PNG into app files so decoding works on real bytes, then
 * checks the widget cache file named photo_<type>_<index>.png and the drawable shown. Suspend
 * functions are called from Java with runBlocking on an empty context, passing the continuation as
 * the last argument.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.cmnwidgetsdk.bean.ViewInfo;
import com.widgetbox.lib.framewidget.FrameEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** A picture chosen for a compose widget's photo frame is saved to the widget cache, shown, and loaded again. */
@RunWith(RobolectricTestRunner.class)
public class PhotoFrameSaveTest {
    @Test
    public void chosenPictureIsSavedShownAndLoadedBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File picked = new File(context.getFilesDir(), "picked.png");
        // The bitmap is 40x30 and red, so width, height and a sampled pixel can each show that the
        // picture survived saving and reloading.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ComposeWidgetView widget = new ComposeWidgetView(context);
        widget.widgetType = "polaroid";
        PhotoFrameView frame = new PhotoFrameView(context, "polaroid", 7, widget);
        // Index 2 picks the slot, which gives the cache name photo_polaroid_2.png checked below.
        frame.setPhotoIndex(2);

        // call runs the save on the test thread. The main looper is then idled so any display
        // update the task posted to it runs before the checks.
        new GalleryPhotoSaveTask(0, frame, Uri.fromFile(picked)).call();
        ShadowLooper.idleMainLooper();
        File cached = new File(context.getExternalCacheDir(), "compose_widget_cache/photo_polaroid_2.png");
        assertTrue(cached.isFile());
        assertEquals(40, ((BitmapDrawable) frame.getBgImageDrawable()).getBitmap().getWidth());

        // A fresh view with the same type, id and index shows that the load reads the cached file
        // rather than state left on the first frame.
        PhotoFrameView reopened = new PhotoFrameView(context, "polaroid", 7, widget);
        reopened.setPhotoIndex(2);
        // applyViewInfo is a suspend function. runBlocking supplies the continuation and blocks
        // until it completes.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new WidgetPhotoLoader(widget).applyViewInfo(new ViewInfo(), reopened, context.getFilesDir(), continuation));
        Bitmap shown = ((BitmapDrawable) reopened.getBgImageDrawable()).getBitmap();
        assertEquals(30, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(5, 5));
    }

    /** The crop screen's photo (WidgetPhotoLoader.startCrop) is kept in the widget cache and shown in its frame. */
    @Test
    public void croppedPhotoIsCachedAndShown() throws Exception {
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        File cropped = new File(host.getFilesDir(), "cropped.png");
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ComposeWidgetView widget = new ComposeWidgetView(host);
        widget.widgetType = "polaroid";
        ImageView frame = new ImageView(host);
        Bitmap mask = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new WidgetPhotoLoader(widget).startCrop(Uri.fromFile(cropped), frame, "3", mask, null, continuation));
        // startCrop is expected to launch the crop screen for a result. The test answers that
        // request with RESULT_OK and the file URI under "selected_crop_photo_path".
        Intent crop = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("selected_crop_photo_path", Uri.fromFile(cropped)));
        // Polls up to 100 times, 20 ms apart (about two seconds), idling the main looper each
        // pass. The loop stops as soon as the frame has a drawable.
        for (int i = 0; i < 100 && frame.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(40, ((BitmapDrawable) frame.getDrawable()).getBitmap().getWidth());
        // The slot argument "3" sets the cache file name.
        assertTrue(new File(host.getExternalCacheDir(), "compose_widget_cache/photo_polaroid_3.png").isFile());
    }

    /** A picture picked from the album in the frame editor takes the frame's first slot. */
    @Test
    public void albumPictureReachesTheFrameEditor() {
        FrameEditActivity editor = Robolectric.buildActivity(FrameEditActivity.class).setup().get();
        // selectIconFromAlbum should start a picker for a result. The reply's data URI is expected
        // as the first entry of the frame's crop list.
        editor.selectIconFromAlbum();
        Uri picked = Uri.parse("content://media/external/images/media/5");
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, editor.getFrameEditView().frameInfo.getFrame_item_crop().get(0));
    }
}
