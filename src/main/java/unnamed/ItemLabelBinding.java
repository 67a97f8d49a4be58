package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ItemLabelBinding extends BaseDataBinding {
    public static final SparseIntArray VIEW_INCLUDES = new SparseIntArray();
    public final TextView label;
    public long dirtyFlags;

    static {
        // The view with this id fills slot 1 of the mapped bindings, which becomes label.
        ItemLabelBinding.VIEW_INCLUDES.put(2131364425, 1);
    }

    public ItemLabelBinding(final View view) {
        // Maps two slots: slot 0 is the root RelativeLayout and slot 1 is the label.
        this(view, BaseDataBinding.mapBindings(view, 2, null, ItemLabelBinding.VIEW_INCLUDES));
    }

    // The bindings are mapped before the base constructor runs.
    private ItemLabelBinding(final View view, final Object[] mapBindings) {
        super(0, view, null);
        this.label = (TextView) mapBindings[1];
        this.dirtyFlags = -1L;
        ((RelativeLayout) mapBindings[0]).setTag((Object) null);
        // Stores this binding on the root view under that tag id.
        view.setTag(2131362472, this);
        synchronized (this) {
            // The value 1 makes hasPendingBindings report true until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no bound values, so executing only clears the dirty flags.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
}
