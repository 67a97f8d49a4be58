package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** A frame of a widget that shows one of the widget's photos, with an overlay icon over it. */
public abstract class BaseWidgetFrame extends FrameLayout {
    public BaseWidgetFrame(Context context) {
        super(context);
    }

    public abstract ImageView getPhotoFrameOverlay();

    public abstract int getPhotoIndex();
}
