package com.welrovan.cmnwidgetsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
}
