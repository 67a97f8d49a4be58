/*
 * Tab view that holds a title TextView and switches its text colour and background between a
 * normal look and a selected look. onFinishInflate finds R.id.textView and loads the two
 * backgrounds and colours. applySelection treats state 0 as normal and any other value as
 * selected. A title set before inflation is kept in titleRes and applied once the view exists.
 */
package com.tortadex.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortadex.R;

public class TabItemLayout extends FrameLayout {
    public TabItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A value of -1 means no title resource has been set.
     */
    private int titleRes = -1;

    private TextView titleView;

    private int state;

    private Drawable selectedBackground;

    private Drawable normalBackground;

    private int normalTextColor;

    private int selectedTextColor;

    public void applySelection(int state) {
        this.state = state;
        Drawable bg;
        int color;
        if (state == 0) {
            bg = normalBackground;
            color = normalTextColor;
        } else {
            bg = selectedBackground;
            color = selectedTextColor;
        }
        // Before onFinishInflate the view is null, so only the state is recorded and the look is
        // not applied.
        if (titleView != null) {
            titleView.setTextColor(color);
            titleView.setBackground(bg);
        }
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
        if (titleView != null) {
            titleView.setText(titleRes);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = findViewById(
                R.id.textView);
        normalBackground = getContext().getResources().getDrawable(
                R.drawable.white_corner_50);
        selectedBackground = getContext().getResources().getDrawable(
                R.drawable.transparent_to_solid_selector);

        RoundedBackgroundDrawable rbd = new RoundedBackgroundDrawable(getContext());

        normalTextColor = getContext().getResources().getColor(
                R.color.text_color_accent);
        selectedTextColor = getContext().getResources().getColor(
                R.color.text_color_accent_white);
        int d = getContext().getResources().getColor(
                R.color.white_corner_border_color);

        // Applies a title given through setTitleRes before the TextView was found.
        if (titleRes != -1) {
            titleView.setText(titleRes);
        }
    }
}
