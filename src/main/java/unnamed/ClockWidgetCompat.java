package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A clock widget of the older style; a tap starts clickIntent (the clock app, ViewActionListener kind 26). */
public class ClockWidgetCompat extends FrameLayout {
    public Intent clickIntent;

    public ClockWidgetCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
