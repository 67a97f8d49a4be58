package unnamed;

import android.graphics.drawable.GradientDrawable;

/** A filled rectangle with rounded corners: the background of the app's dialogs and panels. */
public class RoundedDrawable extends GradientDrawable {
    public RoundedDrawable() {
        setShape(RECTANGLE);
    }

    public void setCornerRadius(CornerRadius radius) {
        setCornerRadius((float) radius.px);
    }

    /** A filled rectangle: solid white until a tint colours it. */
    public void applyDefaults() {
        setColor(0xFFFFFFFF);
    }
}
