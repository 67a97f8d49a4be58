package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A carousel with a row of dots (indicatorView) that shows while it scrolls, marks the item that it
 * stops on and then fades (ScrollIndicatorListener's other kinds).
 */
public class IndicatorHolder extends FrameLayout {
    public final ViewGroup indicatorView;

    public IndicatorHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorView = new LinearLayout(context);
        addView(indicatorView);
    }
}
