package com.android.customization.model.mask;

/** An icon mask option: its scale. */
public class IconMaskOption {
    public float scale = 1.0f;
}
