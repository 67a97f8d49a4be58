package com.belnofen.s20.launcher.databinding;

import android.view.View;
import android.widget.ImageView;

import com.belnofen.s20.launcher.R;

/** The views of layout widget_themes_item_layout: a style's preview and its selection mark. */
public final class WidgetThemesItemLayoutBinding {
    private final View root;
    public final ImageView iv;
    public final ImageView selected;

    public WidgetThemesItemLayoutBinding(View root) {
        this.root = root;
        iv = root.findViewById(R.id.iv);
        selected = root.findViewById(R.id.selected);
    }

    public View getRoot() {
        return root;
    }
}
