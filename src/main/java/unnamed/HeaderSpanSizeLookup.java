/*
 * Sizes grid cells by adapter view type: the listed types fill one column, and all others stretch
 * across the full row.
 */
package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final GridLayoutManager layoutManager;
    public final ItemAdapter adapter;

    public HeaderSpanSizeLookup(ItemAdapter adapter, GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        int itemViewType;
        itemViewType = this.adapter.getItemViewType(position);
        // Item types 1, 2, 16, 32, 64 and 128 take a single span. Every other type returns
        // the layout manager's span count.
        if (itemViewType != 2 && itemViewType != 1 && itemViewType != 16 && itemViewType != 64 && itemViewType != 128 && itemViewType != 32) {
            return this.layoutManager.getSpanCount();
        }
        return 1;
    }
}
