package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A theme's preview picture. */
public class ThemePreviewView extends FrameLayout {
    public final ImageView previewImage;

    public ThemePreviewView(Context context) {
        super(context);
        previewImage = new ImageView(context);
        addView(previewImage);
    }
}
