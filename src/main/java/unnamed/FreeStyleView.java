package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A free style widget on the desktop (styleType); a tap opens its style choice (ViewActionListener kind 10). */
public class FreeStyleView extends FrameLayout {
    public int styleType;

    public FreeStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
