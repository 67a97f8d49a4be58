package com.android.colorpicker.ui;

import unnamed.ColorPickerFragment;

/** A palette of colour swatches; its custom swatch opens its fragment's HSV picker (ClickDispatcher2 kind 8). */
public abstract class ColorPickerPalette {
    public ColorPickerFragment colorPickerFragment;
}
