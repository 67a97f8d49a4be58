/*
 * Data-binding class for a theme detail layout that exposes its views as typed fields and has no
 * variables or expressions. The constructor asks ViewDataBinding.mapBindings to collect 23 views
 * into an array indexed through viewIdIndex, casts the needed slots to fields, then tags the root
 * so the binding can be found from the view. A single pendingBindings flag tracks whether a rebind
 * is due. invalidateAll and the constructor set it and request a rebind, and executeBindings only
 * clears it because there is nothing to bind.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.store.util.FlowLayout;
import com.tortadex.views.BackEditText;

public final class ThemeDetailBinding extends ViewDataBinding {
    /**
     * Maps each view id in the layout to its slot in the array returned by mapBindings. Slot 0 is
     * not listed here and is read as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndex;
    public final ImageView coverView;
    public final FlowLayout colorsLayout;
    public final TextView colorsTitle;
    public final FlowLayout fontsLayout;
    public final TextView fontsTitle;
    public final ImageView iconView;
    public final FlowLayout iconsLayout;
    public final TextView iconsTitle;
    public final RecyclerView listView;
    /**
     * Dirty flag for the rebind cycle, read and written under this object's lock.
     */
    public long pendingBindings;
    public final BackEditText searchEdit;
    public final ScrollView scrollView;
    public final FlowLayout stylesLayout;
    public final TextView stylesTitle;
    public final FlowLayout tagsLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(2131363953, 1);
        viewIdIndex.put(2131362056, 2);
        viewIdIndex.put(2131363925, 3);
        viewIdIndex.put(2131362638, 4);
        viewIdIndex.put(2131362167, 5);
        viewIdIndex.put(2131363813, 6);
        viewIdIndex.put(2131364457, 7);
        viewIdIndex.put(2131363603, 8);
        viewIdIndex.put(2131363605, 9);
        viewIdIndex.put(2131363604, 10);
        viewIdIndex.put(2131363600, 11);
        viewIdIndex.put(2131363602, 12);
        viewIdIndex.put(2131363601, 13);
        viewIdIndex.put(2131363591, 14);
        viewIdIndex.put(2131363593, 15);
        viewIdIndex.put(2131363592, 16);
        viewIdIndex.put(2131363594, 17);
        viewIdIndex.put(2131363596, 18);
        viewIdIndex.put(2131363595, 19);
        viewIdIndex.put(2131363597, 20);
        viewIdIndex.put(2131363599, 21);
        viewIdIndex.put(2131363598, 22);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingBindings != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all that happens, because there are no variables to push into
            // the views.
            this.pendingBindings = 0L;
        }
    }

    public ThemeDetailBinding(View view) {
        super((DataBindingComponent) null, view, 0);
        // Slot indices in the casts below must match viewIdIndex, since a mismatch would cast the
        // wrong view and throw ClassCastException.
        Object[] bindings = mapBindings(null, view, 23, null, viewIdIndex);
        this.iconView = (ImageView) bindings[2];
        this.coverView = (ImageView) bindings[5];
        this.searchEdit = (BackEditText) bindings[4];
        // The containers and tagsTitle are read only into locals, so they are not exposed as
        // fields.
        LinearLayout tagsContainer = (LinearLayout) bindings[14];
        this.tagsLayout = (FlowLayout) bindings[16];
        TextView tagsTitle = (TextView) bindings[15];
        LinearLayout stylesContainer = (LinearLayout) bindings[17];
        this.stylesLayout = (FlowLayout) bindings[19];
        this.stylesTitle = (TextView) bindings[18];
        LinearLayout fontsContainer = (LinearLayout) bindings[20];
        this.fontsLayout = (FlowLayout) bindings[22];
        this.fontsTitle = (TextView) bindings[21];
        LinearLayout colorsContainer = (LinearLayout) bindings[11];
        this.colorsLayout = (FlowLayout) bindings[13];
        this.colorsTitle = (TextView) bindings[12];
        LinearLayout iconsContainer = (LinearLayout) bindings[8];
        this.iconsLayout = (FlowLayout) bindings[10];
        this.iconsTitle = (TextView) bindings[9];
        this.listView = (RecyclerView) bindings[6];
        FrameLayout previewContainer = (FrameLayout) bindings[3];
        LinearLayout headerLayout = (LinearLayout) bindings[1];
        this.scrollView = (ScrollView) bindings[7];
        this.pendingBindings = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root under a fixed id so it can later be retrieved
        // from the view.
        view.setTag(2131362472, this);
        synchronized (this) {
            this.pendingBindings = 1L;
        }
        // Schedules executeBindings through the ViewDataBinding rebind machinery.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // The layout has no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingBindings = 1L;
        }
        requestRebind();
    }
}
