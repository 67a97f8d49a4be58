/*
 * Attaches its own adapter to the given RecyclerView, with one centred TextView per option, and
 * keeps the current selection in selectedItems. Binding labels an IconPackOption with its pack's
 * name and app icon, and paints a cell light grey when its option is selected. A tap calls select,
 * which makes that option the only selected one, rebinds every cell and then tells each listener
 * in the order the listeners were added.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a list of options in a RecyclerView, one cell each (an icon pack: its app icon and name);
 * a tap selects the option and tells the listeners.
 */
public final class PagedListHelper {
    /** Told when an option is tapped. */
    public interface OptionListener {
        void onOptionSelected(Object option);
    }

    public final RecyclerView recyclerView;
    public final List options;
    public final ArrayList listeners = new ArrayList();
    public final ArrayList selectedItems = new ArrayList();
    public boolean gridMode;
    public Object callback;

    public PagedListHelper(RecyclerView recyclerView, List options, boolean gridMode) {
        this.recyclerView = recyclerView;
        this.options = options;
        this.gridMode = gridMode;
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView cell = new TextView(parent.getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The adapter reads options directly, so a change to that list shows only after
                // the adapter is notified.
                Object option = PagedListHelper.this.options.get(position);
                TextView cell = (TextView) holder.itemView;
                Drawable icon = null;
                String label = String.valueOf(option);
                if (option instanceof IconPackOption) {
                    IconPackConfig pack = ((IconPackOption) option).packConfig;
                    // A null packConfig is the built-in pack, labelled Default with no icon; a
                    // pack whose app is not installed keeps its name but shows no icon.
                    label = pack == null ? "Default" : pack.name;
                    try {
                        icon = pack == null ? null : cell.getContext().getPackageManager().getApplicationIcon(pack.packageName);
                    } catch (PackageManager.NameNotFoundException e) {
                        icon = null;
                    }
                }
                cell.setText(label);
                cell.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
                // The highlight uses contains, so it depends on the options' equals.
                cell.setBackgroundColor(selectedItems.contains(option) ? Color.LTGRAY : Color.TRANSPARENT);
                // The click listener is set again on each bind, so a recycled cell selects the
                // option it currently shows.
                cell.setOnClickListener(v -> select(option));
            }

            @Override
            public int getItemCount() {
                return PagedListHelper.this.options.size();
            }
        });
    }

    public void setCallback(Object callback) {
        this.callback = callback;
    }

    public void setSelectedItems(List items) {
        selectedItems.clear();
        // The items are copied into selectedItems, so later changes to the caller's list do not
        // alter the selection.
        selectedItems.addAll(items);
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void select(Object option) {
        setSelectedItems(java.util.Collections.singletonList(option));
        for (Object listener : listeners) {
            ((OptionListener) listener).onOptionSelected(option);
        }
    }
}
