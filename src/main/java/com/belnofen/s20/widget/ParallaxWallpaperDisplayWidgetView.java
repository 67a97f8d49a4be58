/*
 * Builds a widget view from a rounded frame, a centre-cropped preview picture, a row of dots along
 * the bottom centre and a centred loading spinner, all stacked in one FrameLayout. The static
 * applyWallpapers fills it once a wallpaper list is at hand: it rebuilds the dots, decodes the
 * first entry into the preview and hides the spinner. A static counter rises on each attach to a
 * window and falls on each detach, so it holds the number of these views attached at that moment.
 */
package com.belnofen.s20.widget;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.io.File;
import java.util.ArrayList;

/**
 * The parallax wallpaper widget: the first picture of the parallax wallpapers handed to it, a
 * dot for each wallpaper, and a loading circle until the list has come.
 */
public class ParallaxWallpaperDisplayWidgetView extends FrameLayout {
    /** The parallax wallpaper widgets on the desktop. */
    public static int sWidgetCount;
    public final ImageView previewView;
    public final LinearLayout indicatorContainer;
    public View loadingView;

    public ParallaxWallpaperDisplayWidgetView(Context context) {
        super(context);
        addView(new WidgetFrame(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        previewView = new ImageView(context);
        previewView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorContainer = new LinearLayout(context);
        addView(indicatorContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // The spinner shows from construction until applyWallpapers hides it; the field is not
        // final, so applyWallpapers checks it for null first.
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Shows the wallpapers: the first one's picture (a file path) and a dot for each. */
    public static void applyWallpapers(ParallaxWallpaperDisplayWidgetView view, ArrayList wallpapers) {
        // Old dots are removed first, so a second call with a new list replaces the row rather
        // than adding to it.
        view.indicatorContainer.removeAllViews();
        // Dots are 6dp square; at density 2.0 that is 12px, with 6px side margins and 12px above
        // and below, so each dot takes a 24px by 36px slot.
        int dot = (int) (6 * view.getResources().getDisplayMetrics().density);
        for (int i = 0; i < wallpapers.size(); i++) {
            ImageView indicator = new com.google.android.material.imageview.ShapeableImageView(view.getContext());
            indicator.setImageDrawable(new android.graphics.drawable.ColorDrawable(0xFFFFFFFF));
            // The first dot is tinted differently from the rest, matching the picture that the
            // preview shows.
            indicator.setColorFilter(i == 0 ? -12503585 : -6184543);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dot, dot);
            lp.setMargins(dot / 2, dot, dot / 2, dot);
            view.indicatorContainer.addView(indicator, lp);
        }
        // An empty list gives no first entry, so the preview is cleared and only the spinner is
        // hidden.
        Object first = wallpapers.isEmpty() ? null : wallpapers.get(0);
        // Entries may be File objects or path strings; any other type leaves the path null and
        // clears the preview.
        String path = first instanceof File ? ((File) first).getPath() : first instanceof String ? (String) first : null;
        // decodeFile runs on the calling thread and returns null for an unreadable file, which
        // also clears the picture.
        view.previewView.setImageBitmap(path == null ? null : BitmapFactory.decodeFile(path));
        if (view.loadingView != null) {
            view.loadingView.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        sWidgetCount++;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Decrementing before super keeps the count matched with the increment in
        // onAttachedToWindow.
        sWidgetCount--;
        super.onDetachedFromWindow();
    }
}
