package com.weather.widget.galaxystylewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The weather widget in its Galaxy style; target is the view its weather goes to. A tap binds both to the weather screen (ViewActionListener kind 11). */
public class GalaxyWeatherWidget extends FrameLayout {
    public Object target;

    public GalaxyWeatherWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
