package com.belnofen.s20.widget.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.weather.widget.WeatherApi;

/**
 * A weather clock card: it shows the layout that its kind names (getLayoutResourcesID), and its
 * kinds fill it from the saved weather location (startUpdating).
 */
public abstract class CardWeatherClockCalendar1 extends FrameLayout {
    public CardWeatherClockCalendar1(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(getLayoutResourcesID(), this, true);
    }

    public abstract int getLayoutResourcesID();

    /** The weather of the saved location (null when none is saved) is to be shown. */
    public void startUpdating(WeatherApi.City weatherInfo) {
    }
}
