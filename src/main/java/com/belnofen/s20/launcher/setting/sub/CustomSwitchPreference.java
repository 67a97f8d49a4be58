/*
 * Switch preference that restyles its bound row as part of a card, shows or hides badge icons, and
 * reports each bind to an optional listener. The card position comes from two XML flags read once
 * in the constructor. The checked state is cached, so a newly bound switch widget shows the last
 * value set.
 */
package com.belnofen.s20.launcher.setting.sub;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.preference.SwitchPreference;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.Utilities;
import com.belnofen.s20.launcher.theme.ThemeUtil;

public class CustomSwitchPreference extends SwitchPreference {
    /**
     * Read from CustomPreference styleable index 1 for top and index 0 for bottom; when both are
     * true the middle background is chosen.
     */
    private final boolean cardTop;
    private final boolean cardBottom;
    /**
     * The switch widget from the last bind; it is null until onBindView runs, so getCheckBox can
     * return null.
     */
    private CompoundButton block;
    private CustomSwitchPreference$OnBindViewListener listener;
    private ViewGroup layout;
    /**
     * Last value passed to setChecked, reapplied to the widget on each bind; it is false until
     * setChecked is called.
     */
    private boolean defaultValue;

    public CustomSwitchPreference(Context context) {
        this(context, null);
    }

    public CustomSwitchPreference(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomSwitchPreference(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CustomPreference);
        this.cardTop = obtainStyledAttributes.getBoolean(1, false);
        this.cardBottom = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
    }

    public final CompoundButton getCheckBox() {
        return this.block;
    }

    @Override
    public final void onBindView(View view) {
        super.onBindView(view);
        try {
            this.layout = (ViewGroup) view;
            TextView textView = this.layout.findViewById(android.R.id.title);
            TextView textView2 = this.layout.findViewById(android.R.id.summary);
            this.block = (CompoundButton) this.layout.findViewById(android.R.id.checkbox);
            // Applies the cached state so the newly bound widget matches the last setChecked
            // value.
            this.block.setChecked(defaultValue);
            ImageView imageView = this.layout.findViewById(R.id.ic_pro);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            imageView = this.layout.findViewById(R.id.ic_switch_pro);
            if (imageView != null) {
                // The switch badge is shown only while this app is not the default launcher.
                if (Utilities.isDefaultLauncher(getContext())) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }
            }
            // Rows with neither flag keep the layout's own background and get no tint.
            if (this.cardBottom || this.cardTop) {
                if (this.cardTop && this.cardBottom) {
                    this.layout.setBackgroundResource(R.drawable.cardview_middle_background_middle);
                } else if (this.cardTop) {
                    this.layout.setBackgroundResource(R.drawable.cardview_middle_background_top);
                } else if (this.cardBottom) {
                    this.layout.setBackgroundResource(R.drawable.cardview_middle_background_bot);
                } else {
                    this.layout.setBackgroundResource(R.drawable.cardview_middle_background_single);
                }
                Drawable background = view.getBackground();
                if (background != null) {
                    int colorAttr = ThemeUtil.getColorAttr(getContext());
                    // SRC_IN keeps the drawable's shape and alpha but paints it in the theme
                    // colour.
                    background.setColorFilter(new PorterDuffColorFilter(colorAttr, PorterDuff.Mode.SRC_IN));
                }
            }
        }catch (Exception e){
            // binding errors are ignored; the listener is still notified
        }
        // Fires once per bind; the listener can read getCheckBox here, though it may be null if
        // binding stopped early.
        if (this.listener != null){
            this.listener.ready();
        }
    }

    @Override
    public final void setChecked(boolean z) {
        // Caches the value first, then updates the bound widget if there is one, then lets
        // SwitchPreference handle the rest; before the first bind only the cache and super are
        // updated.
        this.defaultValue = z;
        if (this.block != null) {
            this.block.setChecked(z);
        }
        super.setChecked(z);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null stops the ready
     * callback.
     */
    public final void setOnBindViewListener(CustomSwitchPreference$OnBindViewListener customSwitchPreference$OnBindViewListener) {
        this.listener = customSwitchPreference$OnBindViewListener;
    }
}
