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

    /** Loads the pictures of the widget's style; the scope that the widget's photo loads run in. */
    public final WidgetAssetLoader assetLoader = new WidgetAssetLoader(getContext());
    public final kotlinx.coroutines.CoroutineScope slotScope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    /** The widget's colours by role; null when the style gives none. */
    public ColorGroup colorGroup;

    /** The colour that the widget's colour group gives the role, or defaultColor. */
    public int getColorByRole(String role, int defaultColor) {
        ColorGroup group = colorGroup;
        Integer color = null;
        if (group != null && role != null) {
            switch (role) {
                case ColorGroup.ROLE_SURFACE: color = group.getSurface(); break;
                case ColorGroup.ROLE_ON_SURFACE: color = group.getOnSurface(); break;
                case ColorGroup.ROLE_PRIMARY: color = group.getPrimary(); break;
                case ColorGroup.ROLE_ON_PRIMARY: color = group.getOnPrimary(); break;
                case ColorGroup.ROLE_SECONDARY: color = group.getSecondary(); break;
                case ColorGroup.ROLE_SECONDARY_1: color = group.getSecondary1(); break;
                default: break;
            }
        }
        return color != null ? color : defaultColor;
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
