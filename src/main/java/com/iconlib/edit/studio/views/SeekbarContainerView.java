package com.iconlib.edit.studio.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The Icon Studio settings row's seek-bar holder that SettingsItemBinding binds.
 */
public class SeekbarContainerView extends FrameLayout {
    /** The row's bar. */
    public static final class Holder {
        public final android.widget.SeekBar seekBar;

        Holder(android.widget.SeekBar seekBar) {
            this.seekBar = seekBar;
        }
    }

    /** What the bar sets (angle, opacity, scale ...): its reset button puts the bar at that type's default (ClickActionListener2 kind 21). */
    public String type;
    /** The stored position, -1 for none: the reset puts the bar there instead. */
    public int progress = -1;
    public final Holder holder;

    public SeekbarContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        holder = new Holder(new android.widget.SeekBar(context));
        addView(holder.seekBar);
    }
}
