package com.welrovan.cmnwidgetsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.belnofen.s20.launcher.widget.ClockFreeStyleBean;

import unnamed.PhotoFrameView;

/**
 * A widget of the common widget SDK: the frame of its views, among them its photo frames
 * (PhotoFrameView), of which a tap focuses one.
 */
public class ComposeWidgetView extends FrameLayout {
    /** The photo frame that was tapped last. */
    public PhotoFrameView focusedPhotoView;

    public ComposeWidgetView(Context context) {
        super(context);
    }

    /** Shows a loaded picture in one of the widget's image views. */
    public static void applyBitmap(ComposeWidgetView view, ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
        view.invalidate();
    }

    public void onPhotoViewFocusedCompat(PhotoFrameView photoFrameView) {
        focusedPhotoView = photoFrameView;
    }

    /** The widget's style (type) and its group, the style's config and the span that it gives (WidgetSpanLoader). */
    public final String TAG = "ComposeWidgetView";
    public final WidgetConfigLoader configLoader = new WidgetConfigLoader();
    public String widgetType;
    public String widgetCategory;
    public com.belnofen.s20.launcher.widget.ClockFreeStyleBean mClockFreeStyleBean;
    public float spanXCell;
    public float spanYCell;
    public int mContentWidth;
    public int mContentHeight;
    public final androidx.lifecycle.MutableLiveData<SpanInfo> _spanLiveData = new androidx.lifecycle.MutableLiveData<>();

    /** A full-screen canvas style: its span is its content's size in pixels. */
    public boolean isFullScreenCanvasTemplate() {
        ClockFreeStyleBean bean = mClockFreeStyleBean;
        return bean != null && bean.span_x > 100 && bean.span_y > 100;
    }

    /** The content's size from the style's cells, unless a full-screen canvas gives it. */
    public void parseCfg() {
        if (!isFullScreenCanvasTemplate()) {
            mContentWidth = (int) spanXCell;
            mContentHeight = (int) spanYCell;
        }
    }

    /** Draws today's date (the view tagged "today") on a circle. */
    public void applyTodayCircleBackground() {
        android.view.View today = findViewWithTag("today");
        if (today != null) {
            android.graphics.drawable.GradientDrawable circle = new android.graphics.drawable.GradientDrawable();
            circle.setShape(android.graphics.drawable.GradientDrawable.OVAL);
            circle.setColor(0xFFE53935);
            today.setBackground(circle);
        }
    }
}
