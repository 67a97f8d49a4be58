/*
 * Binds a layout whose root is a RelativeLayout with one TextView, exposed as label. Having no
 * variables, the binding tracks only a dirty flag: the constructor and invalidateAll set it to 1
 * and request a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ItemLabelBinding extends ViewDataBinding {
    public static final SparseIntArray VIEW_INCLUDES = new SparseIntArray();
    public final TextView label;
    public long dirtyFlags;

    static {
        // Maps that view id to slot 1 of the array mapBindings returns; slot 0 holds the root.
        ItemLabelBinding.VIEW_INCLUDES.put(2131364425, 1);
    }

    public ItemLabelBinding(final View view) {
        // Requests two slots, one for the root and one for the label.
        this(view, mapBindings(null, view, 2, null, ItemLabelBinding.VIEW_INCLUDES));
    }

    // The bindings are mapped before the base constructor runs.
    private ItemLabelBinding(final View view, final Object[] mapBindings) {
        // Declares zero observed fields, which matches onFieldChange never reacting.
        super(null, view, 0);
        this.label = (TextView) mapBindings[1];
        this.dirtyFlags = -1L;
        ((RelativeLayout) mapBindings[0]).setTag(null);
        // After the root's tag is cleared, the view is tagged with this binding under a resource
        // key.
        view.setTag(2131362472, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing in the layout is bound, so executing only clears the pending flag under the
            // lock.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
