package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belnofen.s20.launcher.R;

import java.io.File;

/**
 * The photo widget: the picture chosen for the widget, cut to the widget's shape; until one is
 * chosen, the empty photo frame.
 */
public class PhotoWidgetView extends FrameLayout {
    public int widgetId;
    public final ImageView photoView;

    public PhotoWidgetView(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
        photoView = new ImageView(context);
        photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        photoView.setClipToOutline(true);
        photoView.setBackgroundResource(R.drawable.widget_photo_frame);
        addView(photoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The folder that keeps the pictures chosen for the widget. */
    public static File getPhotoDir(Context context, int widgetId) {
        return new File(context.getFilesDir(), "widget_photos/" + widgetId);
    }

    /** Shows the widget's first picture, or the empty frame. */
    public void loadPhotos() {
        File[] files = getPhotoDir(getContext(), widgetId).listFiles();
        Bitmap bitmap = files == null || files.length == 0 ? null : BitmapFactory.decodeFile(files[0].getPath());
        photoView.setImageBitmap(bitmap);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A widget made before it had a desktop row takes the row's id as its own.
        if (widgetId <= 0 && getTag() instanceof com.belnofen.s20.launcher.ItemInfo) {
            widgetId = (int) ((com.belnofen.s20.launcher.ItemInfo) getTag()).id;
        }
        loadPhotos();
    }
}
