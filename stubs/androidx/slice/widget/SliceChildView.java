package androidx.slice.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX Slice's SliceChildView (see SliceView): it keeps the content that it is
 * given and whether it shows the time of the last update.
 */
public class SliceChildView extends FrameLayout {
    public boolean showLastUpdated;
    public ListContent content;

    public SliceChildView(Context context) {
        super(context);
    }

    public void setShowLastUpdated(boolean showLastUpdated) {
        this.showLastUpdated = showLastUpdated;
    }

    public void setSliceContent(ListContent content) {
        this.content = content;
        requestLayout();
    }
}
