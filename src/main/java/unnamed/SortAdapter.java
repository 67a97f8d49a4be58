/*
 * Backs a single-choice list with one row per entry of sortTypes, labelled from the same index of
 * labels; the row whose sort type equals current is checked, and each row's id is its sort type.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

/** The rows of the theme store's sort dialog: one per order, the current one checked. */
public final class SortAdapter extends BaseAdapter {
    private final Context context;
    /**
     * sortTypes and labels are parallel arrays, and labels must be at least as long, since
     * getCount follows sortTypes alone.
     */
    private final int[] sortTypes;
    private final int current;
    private final String[] labels;

    public SortAdapter(Context context, int[] sortTypes, int current, String[] labels) {
        this.context = context;
        this.sortTypes = sortTypes;
        this.current = current;
        this.labels = labels;
    }

    @Override
    public int getCount() {
        return sortTypes.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return sortTypes[position];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a CheckedTextView; otherwise the platform's
        // single-choice row layout is inflated with no parent.
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : (CheckedTextView) View.inflate(context, android.R.layout.simple_list_item_single_choice, null);
        row.setText(labels[position]);
        row.setChecked(sortTypes[position] == current);
        return row;
    }
}
