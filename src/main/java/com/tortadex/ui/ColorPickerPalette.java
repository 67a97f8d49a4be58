package com.tortadex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import unnamed.ColorPickerFragment;

/** The palette of the colour picker; its "more" button opens the full picker (ViewActionListener kind 4). */
public class ColorPickerPalette extends LinearLayout {
    public ColorPickerFragment pickerFragment;

    public ColorPickerPalette(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
