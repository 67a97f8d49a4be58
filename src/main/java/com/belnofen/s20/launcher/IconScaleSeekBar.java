package com.belnofen.s20.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The bar of the icon size dialog. Small cells limit the icon size: the bar can be kept to
 * its part from 0 to the available progress.
 */
public class IconScaleSeekBar extends SeekBar {
    private int mProgressAvailable = Integer.MAX_VALUE;

    public IconScaleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressAvailable(int available) {
        mProgressAvailable = available;
        if (getProgress() > available) {
            setProgress(available);
        }
    }

    public int getProgressAvailable() {
        return mProgressAvailable;
    }
}
