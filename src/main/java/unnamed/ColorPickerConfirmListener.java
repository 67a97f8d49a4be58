/*
 * A click on an app row of the app chooser toggles that row's component key in the
 * ChoseAppsActivity's selected set, then asks the adapter to redraw just that row. The kind field
 * is stored but onClick does not read it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.midelor.compat.ComponentKey;
import com.welrovan.select.activities.ChoseAppsActivity;

/** Kind 0: a tap on an app row of the app chooser checks or unchecks the app. */
public final class ColorPickerConfirmListener implements View.OnClickListener {
    public final MultiTypeAdapter adapter;
    public final RecyclerView.ViewHolder holder;
    public final ComponentKey key;
    public final int kind;

    public ColorPickerConfirmListener(MultiTypeAdapter adapter, RecyclerView.ViewHolder holder, ComponentKey key, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.key = key;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // adapter.host must be a ChoseAppsActivity, or this cast throws ClassCastException.
        java.util.Set keys = ((ChoseAppsActivity) adapter.host).selectedKeys;
        // remove returns false when the key was absent, so this single call unchecks a selected
        // app or else falls through to add it.
        if (!keys.remove(key)) {
            keys.add(key);
        }
        adapter.notifyItemChanged(holder.getAdapterPosition());
    }
}
