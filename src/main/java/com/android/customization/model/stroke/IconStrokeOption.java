package com.android.customization.model.stroke;

/** An icon stroke choice of the theme & wallpaper screen; stored as its Gson JSON. */
public class IconStrokeOption {
}
