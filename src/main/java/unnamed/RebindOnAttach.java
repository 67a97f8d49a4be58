/*
 * A shared listener that, on a view's next attach, removes itself and runs the pending bindings of
 * the binding found for that view.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Runs a binding's pending bindings once its root view is attached again. */
public final class RebindOnAttach implements View.OnAttachStateChangeListener {
    public static final RebindOnAttach INSTANCE = new RebindOnAttach();

    @Override
    public void onViewAttachedToWindow(View view) {
        // Removing itself first means this runs once for each time the listener is added.
        view.removeOnAttachStateChangeListener(this);
        ViewDataBinding binding = DataBindingUtil.findBinding(view);
        if (binding != null) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
    }
}
