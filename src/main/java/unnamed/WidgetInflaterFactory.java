/*
 * A LayoutInflater.Factory2 that sends every inflated view through an AppCompatViewInflater, so
 * framework tags become their AppCompat versions. The three-argument overload delegates to the
 * parent-aware one with a null parent.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatViewInflater;

/** Inflates the flip widget's settings views as their AppCompat forms, under the sheet's theme. */
public final class WidgetInflaterFactory implements LayoutInflater.Factory2 {
    private final AppCompatViewInflater viewInflater;

    public WidgetInflaterFactory(AppCompatViewInflater viewInflater) {
        this.viewInflater = viewInflater;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // The flags are, in order, inheritContext false, readAndroidTheme false, readAppTheme true
        // and wrapContext false. Views therefore take only an app:theme attribute as their own
        // theme, and their context is neither inherited nor wrapped.
        return viewInflater.createView(parent, name, context, attrs, false, false, true, false);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }
}
