package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.belnofen.s20.launcher.R;
import com.lanbetec.imageselector.ImageSelectorActivity;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.cmnwidgetsdk.bean.ViewInfo;

import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The photo widget: the picture chosen for the widget in its photo frame (PhotoFrameView), cut to
 * the widget's shape; until one is chosen, the empty frame. A tap on the frame opens the image
 * picker; the picked picture is saved to the widget cache under the widget's id
 * (GalleryPhotoSaveTask) and loaded back from there (WidgetPhotoLoader).
 */
public class PhotoWidgetView extends ComposeWidgetView {
    public int widgetId;
    public PhotoFrameView photoFrame;
    private ActivityResultLauncher<Intent> pickerLauncher;

    public PhotoWidgetView(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
        setBackgroundResource(R.drawable.widget_photo_frame);
        setClipToOutline(true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A widget made before it had a desktop row takes the row's id as its own.
        if (widgetId <= 0 && getTag() instanceof com.belnofen.s20.launcher.ItemInfo) {
            widgetId = (int) ((com.belnofen.s20.launcher.ItemInfo) getTag()).id;
        }
        if (photoFrame == null || photoFrame.widgetId != widgetId) {
            removeView(photoFrame);
            widgetType = String.valueOf(widgetId);
            photoFrame = new PhotoFrameView(getContext(), widgetType, widgetId, this);
            addView(photoFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        PhotoFrameView frame = photoFrame;
        BuildersKt.launch(slotScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new WidgetPhotoLoader(this).applyViewInfo(new ViewInfo(), frame, frame.getWidgetCacheDir(), continuation));
    }

    /** The frame was tapped (ClickActionListener2 kind 9): the image picker opens for it. */
    @Override
    public void onPhotoViewFocusedCompat(PhotoFrameView photoFrameView) {
        super.onPhotoViewFocusedCompat(photoFrameView);
        ComponentActivity activity = (ComponentActivity) getContext();
        if (pickerLauncher == null) {
            pickerLauncher = activity.getActivityResultRegistry().register("widget_photo_" + widgetId,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        ArrayList<String> paths = result.getData() == null ? null : result.getData().getStringArrayListExtra("select_result");
                        if (result.getResultCode() == Activity.RESULT_OK && paths != null && !paths.isEmpty()) {
                            GalleryPhotoSaveTask task = new GalleryPhotoSaveTask(0, focusedPhotoView, Uri.fromFile(new File(paths.get(0))));
                            BuildersKt.launch(slotScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> task.call());
                        }
                    });
        }
        pickerLauncher.launch(new Intent(activity, ImageSelectorActivity.class).putExtra("max_select_count", 1));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pickerLauncher != null) {
            pickerLauncher.unregister();
            pickerLauncher = null;
        }
        super.onDetachedFromWindow();
    }
}
