/*
 * A PreferenceImageView subclass whose only addition is a way to drop the image's color filter;
 * the three constructors just pass their arguments to the parent.
 */
package com.belnofen.s20.launcher.setting.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.preference.internal.PreferenceImageView;

public class QPreferenceImageView extends PreferenceImageView {
    public QPreferenceImageView(Context context) {
        super(context);
    }

    public QPreferenceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QPreferenceImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Passing true leaves any current color filter in place, and passing false removes it with
     * clearColorFilter.
     */
    public void setFilterColor(boolean filterColor) {
        if (filterColor) {
            return;
        }
        clearColorFilter();
    }
}
