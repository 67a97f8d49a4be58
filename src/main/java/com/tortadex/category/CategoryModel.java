/*
 * Turns an ordered list of CategoryRow into the flat RowEntry list the adapter reads, pairing each
 * row with a view type.
 */
package com.tortadex.category;

import java.util.ArrayList;

public class CategoryModel {

    private ArrayList<RowEntry> rows = new ArrayList<>();

    public ArrayList<RowEntry> getRows() {
        return rows;
    }

    /**
     * Rebuilds from scratch, and because index always equals rows.size(), each add appends. A
     * spacer entry with a null row goes before every title except the first, so header, dynamic,
     * header, sub becomes TITLE, DYNAMIC, SPACER, TITLE, SUBTITLE.
     */
    public void buildRows(ArrayList<CategoryRow> categoryRows) {
        rows.clear();
        int index = 0;
        for (CategoryRow row : categoryRows) {
            if (row.getType() == CategoryRow.TYPE_TITLE) {
                if (index != 0) {
                    RowEntry spacer = new RowEntry();
                    spacer.viewType = CategoryAdapter.ITEM_SPACER;
                    rows.add(index++, spacer);
                }

                RowEntry entry = new RowEntry();
                entry.viewType = CategoryAdapter.ITEM_TITLE;
                entry.row = row;
                rows.add(index++, entry);
                continue;
            }

            if (row.getType() == CategoryRow.TYPE_DYNAMIC) {
                RowEntry entry = new RowEntry();
                entry.viewType = CategoryAdapter.ITEM_DYNAMIC;
                entry.row = row;
                rows.add(index++, entry);
            } else if (row.getType() == CategoryRow.TYPE_SUBTITLE) {
                RowEntry entry = new RowEntry();
                entry.viewType = CategoryAdapter.ITEM_SUBTITLE;
                entry.row = row;
                rows.add(index++, entry);
            } else {
                RowEntry entry = new RowEntry();
                entry.viewType = CategoryAdapter.ITEM_SUBTITLE;
                entry.row = row;
                rows.add(index++, entry);
            }
        }
    }

    public static class RowEntry {

        public int viewType;
        public CategoryRow row;
    }

}
