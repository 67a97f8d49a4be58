/*
 * Feeds a single-choice list from the parallel arrays values and labels. Each row shows a label
 * and is checked when its value equals current.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

/** The rows of a choice dialog built by builder: one per value, the current one checked. */
public final class ChoiceAdapter extends BaseAdapter {
    private final AlertDialogBuilder builder;
    private final int[] values;
    private final int current;
    private final String[] labels;

    public ChoiceAdapter(AlertDialogBuilder builder, int[] values, int current, String[] labels) {
        this.builder = builder;
        this.values = values;
        this.current = current;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        // The count follows values, so labels must be at least as long.
        return values.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the values themselves, so an item click listener receives the chosen value
        // as its id.
        return values[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled CheckedTextView is reused, and otherwise the platform single-choice row is
        // inflated.
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : (CheckedTextView) View.inflate(parent.getContext(), android.R.layout.simple_list_item_single_choice, null);
        row.setText(labels[position]);
        // With values {0, 1, 2} and current 1, only the second row is checked.
        row.setChecked(values[position] == current);
        return row;
    }
}
