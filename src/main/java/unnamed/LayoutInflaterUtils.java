/*
 * Inflates the layout, adds it to the parent if asked, then picks the binding class by layout id;
 * only three layouts have a binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnofen.s20.launcher.R;
import com.belnofen.s20.launcher.databinding.ClockWidgetIos4x4BindingImpl;

/**
 * Inflates a layout and makes its binding: the object that holds the layout's views.
 */
public final class LayoutInflaterUtils {
    @SuppressWarnings("unchecked")
    public static <T> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards gives back the root
        // itself rather than the parent.
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        if (layoutId == R.layout.clock_widget_ios_4x4) {
            return (T) new ClockWidgetIos4x4BindingImpl(root);
        }
        if (layoutId == R.layout.widget_themes_item_layout) {
            return (T) new com.belnofen.s20.launcher.databinding.WidgetThemesItemLayoutBinding(root);
        }
        if (layoutId == R.layout.icon_pack) {
            return (T) new IconPackBinding(root);
        }
        // Any other layout id fails here with the resource's name. The caller's type T must match
        // the chosen binding, or the caller's cast fails.
        throw new IllegalArgumentException("No binding for layout " + inflater.getContext().getResources().getResourceName(layoutId));
    }
}
