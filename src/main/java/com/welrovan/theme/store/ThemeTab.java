package com.welrovan.theme.store;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The theme store's tab bar (ThemeTabBinding), whose content is not part of this program: a row
 * that holds the tabs that its layout gives it.
 */
public class ThemeTab extends LinearLayout {
    public ThemeTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
