package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.cmnwidgetsdk.bean.ViewInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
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
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ComposeWidgetView widget = new ComposeWidgetView(context);
        widget.widgetType = "polaroid";
        PhotoFrameView frame = new PhotoFrameView(context, "polaroid", 7, widget);
        frame.setPhotoIndex(2);

        new GalleryPhotoSaveTask(0, frame, Uri.fromFile(picked)).call();
        ShadowLooper.idleMainLooper();
        File cached = new File(context.getExternalCacheDir(), "compose_widget_cache/photo_polaroid_2.png");
        assertTrue(cached.isFile());
        assertEquals(40, ((BitmapDrawable) frame.getBgImageDrawable()).getBitmap().getWidth());

        PhotoFrameView reopened = new PhotoFrameView(context, "polaroid", 7, widget);
        reopened.setPhotoIndex(2);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> new WidgetPhotoLoader(widget).applyViewInfo(new ViewInfo(), reopened, context.getFilesDir(), continuation));
        Bitmap shown = ((BitmapDrawable) reopened.getBgImageDrawable()).getBitmap();
        assertEquals(30, shown.getHeight());
        assertEquals(Color.RED, shown.getPixel(5, 5));
    }
}
