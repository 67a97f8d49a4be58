package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The small clock widget; a tap starts clickIntent (the clock app, ViewActionListener kind 28). */
public class ClockWidgetMini extends FrameLayout {
    public Intent clickIntent;

    public ClockWidgetMini(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
