package com.belnofen.s20.slidingmenu.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The sidebar (sliding menu) of the desktop, which the first commit names but does not hold. */
public class SidebarLayoutCustom extends FrameLayout {
    /** Set when the sidebar's items were edited: it builds them again when it shows next. */
    public static boolean needReload;

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
