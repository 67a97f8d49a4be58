package com.weather.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/** A banner text of the weather screen, in the screen's thin font. */
public class customTextView extends TextView {
    public customTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Activity activity) {
        setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/HelveticaNeueLTPro-Th.otf"));
    }
}
