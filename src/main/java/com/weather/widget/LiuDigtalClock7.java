package com.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.weather.widget.views.SVGImageView;

/** A digital clock with the weather icon, whose icon animation TaskRunnable3 kind 4 stops. */
public class LiuDigtalClock7 extends FrameLayout {
    public final SVGImageView weatherIconIv;

    public LiuDigtalClock7(Context context) {
        this(context, null);
    }

    public LiuDigtalClock7(Context context, AttributeSet attrs) {
        super(context, attrs);
        weatherIconIv = new SVGImageView(context);
        addView(weatherIconIv);
    }
}
