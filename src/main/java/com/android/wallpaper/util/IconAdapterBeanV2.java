package com.android.wallpaper.util;

/** An item of the icon-pack preview list (IconPreviewArgs holds the one a preview task works on). */
public class IconAdapterBeanV2 {
}
