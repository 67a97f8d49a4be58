package androidx.slice.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.slice.SliceMetadata;

/**
 * Stand-in for AndroidX Slice's SliceView (the slice library is served by no registry here), with
 * the members that the app's refresh runnable (TaskRunnable3 kind 23) reads: the slice's metadata,
 * the child view that shows the content, the content and the handler.
 */
public class SliceView extends FrameLayout {
    public SliceMetadata mSliceMetadata;
    public SliceChildView mCurrentView;
    public ListContent mListContent;
    public final Handler mHandler = new Handler(Looper.getMainLooper());

    public SliceView(Context context) {
        super(context);
    }
}
