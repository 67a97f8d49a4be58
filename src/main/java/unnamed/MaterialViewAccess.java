package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.tooltip.TooltipDrawable;

import java.lang.reflect.Field;

/**
 * Reaches the private state of Material's NavigationBarItemView (its icon) and TooltipDrawable
 * (its anchor's screen x and visible frame) that LayoutChangeListener kinds 0 and 2 work on, and
 * that the library has no public form of.
 */
public final class MaterialViewAccess {
    private static Field field(Class<?> owner, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public static View icon(NavigationBarItemView view) {
        try {
            return (View) field(NavigationBarItemView.class, "icon").get(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setLocationOnScreenX(TooltipDrawable tooltip, int x) {
        try {
            field(TooltipDrawable.class, "locationOnScreenX").setInt(tooltip, x);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Rect displayFrame(TooltipDrawable tooltip) {
        try {
            return (Rect) field(TooltipDrawable.class, "displayFrame").get(tooltip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
