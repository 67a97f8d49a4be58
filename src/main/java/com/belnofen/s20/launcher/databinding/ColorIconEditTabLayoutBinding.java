/*
 * Inflates color_icon_edit_tab_layout and finds its tab bar and page pager by id right after
 * inflation. Callers reach those through the public fields and the inflated view through
 * getRoot().
 */
package com.belnofen.s20.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.belnofen.s20.launcher.R;
import com.google.android.material.tabs.TabLayout;

/** The views of layout color_icon_edit_tab_layout: the tabs over their pages. */
public final class ColorIconEditTabLayoutBinding {
    private final View root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private ColorIconEditTabLayoutBinding(View root) {
        this.root = root;
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    /**
     * With attachToParent true, inflate returns parent rather than the layout's own top view, so
     * the ids are then searched from parent and getRoot() gives parent.
     */
    public static ColorIconEditTabLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ColorIconEditTabLayoutBinding(inflater.inflate(R.layout.color_icon_edit_tab_layout, parent, attachToParent));
    }

    public View getRoot() {
        return root;
    }
}
