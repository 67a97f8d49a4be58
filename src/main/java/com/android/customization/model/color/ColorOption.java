package com.android.customization.model.color;

import unnamed.ColorScheme;

/** A colour option of the theme picker; options made from a seed keep its light and dark schemes. */
public class ColorOption {
    public ColorScheme mLightColorScheme;
    public ColorScheme mDarkColorScheme;
}
