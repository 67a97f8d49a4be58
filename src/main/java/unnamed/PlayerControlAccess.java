package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches the private state of Media3's PlayerControlView that ClickDispatcher kinds 17 and 18
 * (its fullscreen button and its settings rows) work on, and that the library has no public form
 * of: whether it is fullscreen, the settings button, the speed and audio track lists and the
 * settings popup.
 */
public final class PlayerControlAccess {
    private static Object field(PlayerControlView view, String name) {
        try {
            Field field = PlayerControlView.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isFullscreen(PlayerControlView view) {
        return (Boolean) field(view, "isFullscreen");
    }

    public static View settingsButton(PlayerControlView view) {
        return (View) field(view, "settingsButton");
    }

    public static RecyclerView.Adapter playbackSpeedAdapter(PlayerControlView view) {
        return (RecyclerView.Adapter) field(view, "playbackSpeedAdapter");
    }

    public static RecyclerView.Adapter audioTrackSelectionAdapter(PlayerControlView view) {
        return (RecyclerView.Adapter) field(view, "audioTrackSelectionAdapter");
    }

    public static PopupWindow settingsWindow(PlayerControlView view) {
        return (PopupWindow) field(view, "settingsWindow");
    }

    /** Shows the list in the settings popup at the anchor. */
    public static void displaySettingsWindow(PlayerControlView view, RecyclerView.Adapter adapter, View anchor) {
        try {
            Method method = PlayerControlView.class.getDeclaredMethod("displaySettingsWindow", RecyclerView.Adapter.class, View.class);
            method.setAccessible(true);
            method.invoke(view, adapter, anchor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
