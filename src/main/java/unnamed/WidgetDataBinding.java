/*
 * Data binding for a widget item layout with no variables. pendingFlags records whether a rebind
 * is due: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. The static map registers the container and name views with
 * indices 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.R;

public final class WidgetDataBinding extends RecyclerAnchorHolder {
    public static final SparseIntArray sViewsWithIds;
    public long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.widget_container, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }

    public final void executeBindings() {
        // The flag is read and written only under the instance lock, as it is in invalidateAll and
        // hasPendingBindings.
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    public WidgetDataBinding(DataBindingComponent dataBindingComponent, View view, View background, RecyclerView recyclerView) {
        super(dataBindingComponent, view, background, recyclerView);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    /** The layout declares no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no field change ever triggers a rebind.
        return false;
    }
}
