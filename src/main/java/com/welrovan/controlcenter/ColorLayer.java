/*
 * Adds one full-screen coloured view to the window manager as an overlay, or removes it, while
 * tracking whether it is currently added. The flags let touches and focus pass to the windows
 * underneath.
 */
package com.welrovan.controlcenter;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

/** The eye-protection filter: a tinted view over the whole screen that lets touches through. */
public final class ColorLayer {
    private final WindowManager windowManager;
    private final View view;
    /**
     * Guards addView and removeView so that a second show or a hide before any show does nothing.
     */
    private boolean shown;

    public ColorLayer(Context context, int color) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        view = new View(context);
        view.setBackgroundColor(color);
    }

    private void show() {
        if (!shown) {
            // An application overlay needs the draw-over-other-apps permission; without it the
            // window manager rejects the view.
            windowManager.addView(view, new WindowManager.LayoutParams(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT));
            shown = true;
        }
    }

    private void hide() {
        if (shown) {
            windowManager.removeView(view);
            shown = false;
        }
    }

    /**
     * showActive and showInactive both call show, and the two hide methods both call hide, so on
     * one instance they act the same.
     */
    public void showActive() {
        show();
    }

    public void hideActive() {
        hide();
    }

    public void showInactive() {
        show();
    }

    public void hideInactive() {
        hide();
    }
}
