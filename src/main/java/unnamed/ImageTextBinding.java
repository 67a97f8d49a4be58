/*
 * Data binding class for a layout with no variables. It looks up the root and two child views by
 * id, marks itself dirty when it is built and on invalidateAll, and clears that flag when bindings
 * run. Running the bindings only resets this state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.s20.launcher.R;

public final class ImageTextBinding extends ImageTextBindingBase {
    /**
     * Maps the two child view ids to slots 1 and 2 of the bindings array, while slot 0 holds the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.img_more, 1);
        sViewsWithIds.put(R.id.tv_update_number, 2);
    }

    public ImageTextBinding(View root) {
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ImageTextBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // The flag is set under the lock because executeBindings and hasPendingBindings read
            // and clear it while holding the same lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
