/*
 * Binds a layout with two buttons, a ConstraintLayout and a RecyclerView, and the layout declares
 * no variables. A single dirty flag tracks pending work. invalidateAll sets it and asks for a
 * rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentLayoutBinding extends ListItemBinding {
    /**
     * Maps three view ids to their binding indices 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363396, 1);
        sparseIntArray.put(2131362219, 2);
        sparseIntArray.put(2131363869, 3);
    }

    public FragmentLayoutBinding(DataBindingComponent component, View root, Button button, ConstraintLayout layout, Button button1, RecyclerView recyclerView) {
        super(component, root, button, layout, button1, recyclerView);
    }

    @Override
    public final void executeBindings() {
        // Synchronized like the other flag accessors, so a concurrent invalidateAll does not
        // interleave with the clear.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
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

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, with the flag already set to 1.
        requestRebind();
    }
}
