package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The iOS-style weather widget; target is the view its weather goes to (ViewActionListener kind 24). */
public class WeatherCallback extends FrameLayout {
    public Object target;

    public WeatherCallback(Context context) {
        super(context);
    }

    public static Object getTarget(WeatherCallback callback) {
        return callback.target;
    }
}
