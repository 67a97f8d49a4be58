/*
 * Builds toasts from the application context instead of the caller's context; the caller still has
 * to show them.
 */
package com.lanbetec.imageselector.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * The pickers' toasts.
 */
public class ToastHelper {

    public static Toast makeText(Context context, String text, int duration) {
        return Toast.makeText(context.getApplicationContext(), text, duration);
    }
}
