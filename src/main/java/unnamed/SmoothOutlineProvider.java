/*
 * Gives a view a rounded-rectangle outline over its full width and height, with the corner radius
 * taken from the SmoothImageView held as target.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.welrovan.cmnwidgetsdk.view.SmoothImageView;

/** The outlines of the app's rounded views; kind 7: SmoothImageView's rounded rectangle. */
public final class SmoothOutlineProvider extends ViewOutlineProvider {
    final int kind;
    final Object target;

    public SmoothOutlineProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // The radius is read on every outline request, whatever kind holds.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), ((SmoothImageView) target).effectiveRadius());
    }
}
