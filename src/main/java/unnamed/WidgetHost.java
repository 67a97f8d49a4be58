package unnamed;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

/** The view that hosts a compose widget's parts, on whose queue their timers run. */
public interface WidgetHost {
    View getHostView();

    /** The scope of the host's parts, cancelled when the host goes. */
    CoroutineScope getSlotScope();

    /** The host's state as ThemeWallpaperCoroutine kind 3 writes it to JSON; a host with none gives null. */
    default Object getHostBean() {
        return null;
    }
}
