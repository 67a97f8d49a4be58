package unnamed;

import android.graphics.drawable.GradientDrawable;

/** A filled rectangle with rounded corners: the background of the app's dialogs and panels. */
public class RoundedDrawable extends GradientDrawable {
    public RoundedDrawable() {
        setShape(RECTANGLE);
    }
}
