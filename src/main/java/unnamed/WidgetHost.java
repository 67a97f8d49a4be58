package unnamed;

import android.view.View;

/** The view that hosts a compose widget's parts, on whose queue their timers run. */
public interface WidgetHost {
    View getHostView();
}
