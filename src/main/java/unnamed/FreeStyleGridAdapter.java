/*
 * Builds the views and pixel positions for a paged grid of app entries, with one class serving
 * several variants picked by an int fixed at construction. A caller stores the placed apps with
 * setAppList, the slot count with setItemCount or spanCount, and the label choice with
 * setShowLabels. getItem then reads that shared state to turn each grid position into either a
 * filled entry or a blank placeholder. getItemPosition turns a position into pixel offsets from
 * the cells table and the inherited pageSize, in eighths of the page. The inherited mode field
 * picks both the entry layout and the padding, and resetPage sets it to 1, so whether resetPage
 * ran first decides what getItem builds.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.s20.launcher.R;
import com.midelor.compat.ComponentKey;
import com.midelor.freestyle.util.FreeStyleAppInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The variant is fixed at construction and selects the behaviour. getItemCount, getColumnCount,
 * setItemCount, resetPage, setAppList and setShowLabels do the same thing in every branch.
 * Variants differ only in getCellSize, in the mode-0 padding and app lookup of getItem, and
 * in how variant 7 sets the icon.
 */
public final class FreeStyleGridAdapter extends PagedGridBase implements FreeStyleConfig {
    /**
     * Written both directly and through setItemCount without a range check, so zero or negative
     * values are kept as given.
     */
    public int spanCount;
    /**
     * Read by every getItem branch, but only for filled cells: true sets the label text, false
     * hides the label with GONE. The Java default is false, so labels stay hidden until
     * setShowLabels(true) or a direct write.
     */
    public boolean showLabels;
    /**
     * One row per grid position, read only by getItemPosition: entry [0] scales the horizontal
     * offset and entry [1] the vertical one. It is null until assigned, and each row needs at
     * least two entries; a position past the array's length throws ArrayIndexOutOfBoundsException.
     */
    public int[][] cells;
    /**
     * Picks the branch in every switch below. Any value outside 0 to 9, negatives included, goes
     * to the default branch, which acts like variants 5, 8 and 9 except in getCellSize.
     */
    public final int variant;

    /**
     * Stores the variant as given, with no range check. getItem later reads the inherited context
     * set up by super(context) to inflate views and to read dimensions.
     */
    public FreeStyleGridAdapter(Context context, int variant) {
        super(context);
        this.variant = variant;
    }

    /**
     * Returns spanCount, not the size of appList, so the count includes slots with no app, and
     * getItem fills those with a blank cell. With spanCount 20 and three apps at distinct indices
     * below 20, 20 items are reported and 17 become placeholders.
     */
    @Override
    public final int getItemCount() {
        switch (variant) {
            case 0: return this.spanCount;
            case 1: return this.spanCount;
            case 2: return this.spanCount;
            case 3: return this.spanCount;
            case 4: return this.spanCount;
            case 5: return this.spanCount;
            case 6: return this.spanCount;
            case 7: return this.spanCount;
            case 8: return this.spanCount;
            case 9: return this.spanCount;
            default: return this.spanCount;
        }
    }

    /**
     * Returns the inherited columnCount. Nothing in this class writes it, so the column count
     * comes from the base class or from outside callers.
     */
    @Override
    public final int getColumnCount() {
        switch (variant) {
            case 0: return this.columnCount;
            case 1: return this.columnCount;
            case 2: return this.columnCount;
            case 3: return this.columnCount;
            case 4: return this.columnCount;
            case 5: return this.columnCount;
            case 6: return this.columnCount;
            case 7: return this.columnCount;
            case 8: return this.columnCount;
            case 9: return this.columnCount;
            default: return this.columnCount;
        }
    }

    /**
     * Changes the count only. Views already returned by getItem are not rebuilt here.
     */
    @Override
    public final void setItemCount(int spanCount) {
        switch (variant) {
            case 0: this.spanCount = spanCount; break;
            case 1: this.spanCount = spanCount; break;
            case 2: this.spanCount = spanCount; break;
            case 3: this.spanCount = spanCount; break;
            case 4: this.spanCount = spanCount; break;
            case 5: this.spanCount = spanCount; break;
            case 6: this.spanCount = spanCount; break;
            case 7: this.spanCount = spanCount; break;
            case 8: this.spanCount = spanCount; break;
            case 9: this.spanCount = spanCount; break;
            default: this.spanCount = spanCount; break;
        }
    }

    /**
     * The variants read different indices of FreeStylePrefs.STYLE_VALUES. The default reads index 22, so
     * the table needs at least 23 entries. Variant 7 returns the literal 129 instead of a table
     * entry.
     */
    @Override
    public final int getCellSize() {
        // Reads FreeStylePrefs.STYLE_VALUES on every call instead of caching it, so a change to an
        // entry of that array is seen by the next call.
        switch (variant) {
            case 0: return FreeStylePrefs.STYLE_VALUES[1];
            case 1: return FreeStylePrefs.STYLE_VALUES[2];
            case 2: return FreeStylePrefs.STYLE_VALUES[3];
            case 3: return FreeStylePrefs.STYLE_VALUES[5];
            case 4: return FreeStylePrefs.STYLE_VALUES[6];
            case 5: return FreeStylePrefs.STYLE_VALUES[10];
            case 6: return FreeStylePrefs.STYLE_VALUES[12];
            case 7: return 129;
            case 8: return FreeStylePrefs.STYLE_VALUES[18];
            case 9: return FreeStylePrefs.STYLE_VALUES[20];
            default: return FreeStylePrefs.STYLE_VALUES[22];
        }
    }

    @Override
    public final CellPosition getItemPosition(int gridPosition) {
        // The x offset divides by 8 in integer arithmetic before it multiplies, while y is worked
        // out in float and truncated at the end. For example, pageSize 804 and row {3, 2} give x =
        // (804 / 8) * 3 = 100 * 3 = 300 and y = (2 - 0.5) * 804 / 8 = 150.75, which truncates to
        // 150.
        int cellSize = this.pageSize;
        switch (variant) {
            // Every branch here computes the same result, so the variant has no effect on
            // positions. The half-cell shift moves y up by pageSize / 16: with pageSize 800, a
            // second entry of 0 gives (0 - 0.5) * 800 / 8 = -50, and the int cast truncates toward
            // zero.
            case 0: {
                int col = this.cells[gridPosition][0];
                return new CellPosition(((cellSize / 8) * col), (int) ((((float) this.cells[gridPosition][1]) - 0.5f) * ((float) cellSize) / 8.0f));
            }
            case 1: {
                int col = this.cells[gridPosition][0];
                return new CellPosition(((cellSize / 8) * col), (int) ((((float) this.cells[gridPosition][1]) - 0.5f) * ((float) cellSize) / 8.0f));
            }
            case 2: {
                int col = this.cells[gridPosition][0];
                return new CellPosition(((cellSize / 8) * col), (int) ((((float) this.cells[gridPosition][1]) - 0.5f) * ((float) cellSize) / 8.0f));
            }
            case 3: {
                int col = this.cells[gridPosition][0];
                return new CellPosition(((cellSize / 8) * col), (int) ((((float) this.cells[gridPosition][1]) - 0.5f) * ((float) cellSize) / 8.0f));
            }
            case 4: {
                int col = this.cells[gridPosition][0];
                return new CellPosition(((cellSize / 8) * col), (int) ((((float) this.cells[gridPosition][1]) - 0.5f) * ((float) cellSize) / 8.0f));
            }
            case 5: {
                int col = this.cells[gridPosition][0];
                return new CellPosition(((cellSize / 8) * col), (int) ((((float) this.cells[gridPosition][1]) - 0.5f) * ((float) cellSize) / 8.0f));
            }
            case 6: {
                int col = this.cells[gridPosition][0];
                return new CellPosition(((cellSize / 8) * col), (int) ((((float) this.cells[gridPosition][1]) - 0.5f) * ((float) cellSize) / 8.0f));
            }
            case 7: {
                int col = this.cells[gridPosition][0];
                return new CellPosition(((cellSize / 8) * col), (int) ((((float) this.cells[gridPosition][1]) - 0.5f) * ((float) cellSize) / 8.0f));
            }
            case 8: {
                int col = this.cells[gridPosition][0];
                return new CellPosition(((cellSize / 8) * col), (int) ((((float) this.cells[gridPosition][1]) - 0.5f) * ((float) cellSize) / 8.0f));
            }
            case 9: {
                int col = this.cells[gridPosition][0];
                return new CellPosition(((cellSize / 8) * col), (int) ((((float) this.cells[gridPosition][1]) - 0.5f) * ((float) cellSize) / 8.0f));
            }
            // A position with no row in cells throws here in every variant, because no branch has
            // a fallback position.
            default: {
                int col = this.cells[gridPosition][0];
                return new CellPosition(((cellSize / 8) * col), (int) ((((float) this.cells[gridPosition][1]) - 0.5f) * ((float) cellSize) / 8.0f));
            }
        }
    }

    @Override
    public final View getItem(int position) {
        FreeStyleAppInfo temp;
        AppEntry foundApp;
        // v is set only when an appList item has this position as its index. After the loop, a
        // null v means no item claimed the slot.
        View v = null;
        // Inherited fields are copied into locals once, so every path below uses the same context,
        // page size and handlers.
        Context context = this.context;
        int cellSize = this.pageSize;
        View.OnTouchListener touchHandler = this.touchHandler;
        ViewActionListener actionListener = this.clickHandler;
        int padding;
        switch (variant) {
            case 0: {
                padding = 0;
                switch (this.mode) {
                    // With pageSize 800, mode 0 gives padding 800 / 8 = 100 pixels, the same
                    // eighth of the page that getItemPosition uses. Mode 1 reads the
                    // fs_empty_cell_scale dimension in pixels through getDimensionPixelSize.
                    case 0: padding = cellSize / 8; break;
                    case 1: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_empty_cell_scale); break;
                }

                // Linear scan: the first item whose index equals position wins, and the break
                // after the match exits this loop, so later items with the same index are ignored.
                // An empty appList gives a blank cell for every position. Elements are cast to
                // FreeStyleAppInfo, so an element of another type throws ClassCastException during
                // this loop.
                for (FreeStyleAppInfo item : (List<FreeStyleAppInfo>) appList) {
                    if (item.index == position) {
                        temp = item;

                        ComponentName ref = temp.componentKey.componentName;

                        foundApp = null;
                        // Matches by component name only and stops at the first equal entry.
                        // Entries of the same component under different users are not told apart;
                        // variant 2 also compares the user.
                        for (AppEntry app : (Iterable<AppEntry>) appEntries) {
                            if (app.componentName.equals(ref)) {
                                foundApp = app;
                                break;
                            }
                        }

                        View entry = null;

                        // An assigned slot whose app is not in the list yields no view
                        if (foundApp == null) {
                            return null;
                        }

                        // Mode 0 or 1 picks the zoom0 or zoom1 layout. This is the same mode value
                        // that picked the padding above, so the layout and the padding follow one
                        // switch value.
                        switch (this.mode) {
                            case 0:
                                // Inflated with a null root, so no parent layout params are
                                // attached at this point.
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom0, null);
                                break;
                            case 1:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom1, null);
                                break;
                        }

                        // Both entry layouts must contain icon_view and label_view, because
                        // findViewById returns null when an id is absent from the inflated tree.
                        ImageView icon = entry.findViewById(R.id.icon_view);
                        TextView label = entry.findViewById(R.id.label_view);
                        icon.setImageBitmap(PagedGridBase.toBitmap(foundApp.icon));
                        // Only filled entries get the touch handler. Blank cells get the action
                        // listener through applyPlaceholderLayout instead.
                        entry.setOnTouchListener(touchHandler);
                        // A fresh view is inflated on each call, so hiding the label needs no
                        // matching reset when showLabels later turns true. GONE also removes the
                        // label's space from the entry's layout.
                        if (showLabels) {
                            label.setText(foundApp.label);
                        } else {
                            label.setVisibility(View.GONE);
                        }
                        // In this variant the tag holds the ComponentName, so code that reads the
                        // tag back gets a ComponentName here but a ComponentKey in variant 2.
                        entry.setTag(ref);

                        v = entry;
                        break;
                    }
                }


                // Reached only when no appList item had this index, since a matched item whose app
                // was not found has already returned null.
                if (v == null) {
                    View blankCell = View.inflate(context, R.layout.fs_blank_cell, null);

                    // Both padding arguments get the same mode-dependent value, and the position
                    // is passed along with the action listener. Blank cells get no id from setId.
                    BooleanHasher.applyPlaceholderLayout(padding, padding, blankCell, actionListener, position);

                    // Blank cells are scaled on both axes here. Filled entries get setScaleY
                    // below, and the scale is also passed to applyLayout.
                    blankCell.setScaleX(scale);
                    blankCell.setScaleY(scale);

                    return blankCell;
                }

                v.setScaleY(scale);

                // Gets the scale, the mode-dependent padding and the action listener. The touch
                // listener was attached earlier in the loop, so a filled entry is handed both
                // handlers.
                BooleanHasher.applyLayout(v, scale, padding, -2, actionListener);

                // The view id is set to the grid position, so filled cells carry their slot number
                // as their id. A position of -1 would equal View.NO_ID.
                v.setId(position);

                return v;
            }
            // Same steps as variant 0: pageSize / 8 padding in mode 0, lookup by component name
            // alone, and the ComponentName as tag.
            case 1: {
                padding = 0;
                switch (this.mode) {
                    case 0: padding = cellSize / 8; break;
                    case 1: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_empty_cell_scale); break;
                }

                for (FreeStyleAppInfo item : (List<FreeStyleAppInfo>) appList) {
                    if (item.index == position) {
                        temp = item;

                        ComponentName ref = temp.componentKey.componentName;

                        foundApp = null;
                        for (AppEntry app : (Iterable<AppEntry>) appEntries) {
                            if (app.componentName.equals(ref)) {
                                foundApp = app;
                                break;
                            }
                        }

                        View entry = null;

                        if (foundApp == null) {
                            return null;
                        }

                        switch (this.mode) {
                            case 0:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom0, null);
                                break;
                            case 1:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom1, null);
                                break;
                        }

                        ImageView icon = entry.findViewById(R.id.icon_view);
                        TextView label = entry.findViewById(R.id.label_view);
                        icon.setImageBitmap(PagedGridBase.toBitmap(foundApp.icon));
                        entry.setOnTouchListener(touchHandler);
                        if (showLabels) {
                            label.setText(foundApp.label);
                        } else {
                            label.setVisibility(View.GONE);
                        }
                        entry.setTag(ref);

                        v = entry;
                        break;
                    }
                }


                // The blank path never touches appEntries, so it works even when no app entries
                // are loaded.
                if (v == null) {
                    View blankCell = View.inflate(context, R.layout.fs_blank_cell, null);

                    BooleanHasher.applyPlaceholderLayout(padding, padding, blankCell, actionListener, position);

                    blankCell.setScaleX(scale);
                    blankCell.setScaleY(scale);

                    return blankCell;
                }

                v.setScaleY(scale);

                BooleanHasher.applyLayout(v, scale, padding, -2, actionListener);

                v.setId(position);

                return v;
            }
            // Padding matches variant 0. The differences are in the lookup and in the tag.
            case 2: {
                padding = 0;
                switch (this.mode) {
                    case 0: padding = cellSize / 8; break;
                    case 1: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_empty_cell_scale); break;
                }

                for (FreeStyleAppInfo item : (List<FreeStyleAppInfo>) appList) {
                    if (item.index == position) {
                        // Keeps the whole ComponentKey because the lookup below needs both the
                        // component name and the user, and the key itself becomes the tag.
                        ComponentKey ref = item.componentKey;

                        foundApp = null;
                        for (AppEntry app : (Iterable<AppEntry>) appEntries) {
                            // An app matches only if its component name and its user both equal
                            // the key's. The same component under another user is passed over, and
                            // if no entry matches on both, getItem returns null for this slot.
                            if (ref.componentName.equals(app.componentName) && (ref.user.getUser().equals(app.user))) {
                                foundApp = app;
                                break;
                            }
                        }

                        View entry = null;

                        if (foundApp == null) {
                            return null;
                        }

                        switch (this.mode) {
                            case 0:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom0, null);
                                break;
                            case 1:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom1, null);
                                break;
                        }

                        ImageView icon = entry.findViewById(R.id.icon_view);
                        TextView label = entry.findViewById(R.id.label_view);
                        icon.setImageBitmap(PagedGridBase.toBitmap(foundApp.icon));
                        entry.setOnTouchListener(touchHandler);
                        if (showLabels) {
                            label.setText(foundApp.label);
                        } else {
                            label.setVisibility(View.GONE);
                        }
                        // Tags with the ComponentKey, while the other variants tag with its
                        // ComponentName.
                        entry.setTag(ref);

                        v = entry;
                        break;
                    }
                }


                if (v == null) {
                    View blankCell = View.inflate(context, R.layout.fs_blank_cell, null);

                    BooleanHasher.applyPlaceholderLayout(padding, padding, blankCell, actionListener, position);

                    blankCell.setScaleX(scale);
                    blankCell.setScaleY(scale);

                    return blankCell;
                }

                v.setScaleY(scale);

                BooleanHasher.applyLayout(v, scale, padding, -2, actionListener);

                v.setId(position);

                return v;
            }
            // Same padding, lookup and tag as variant 0.
            case 3: {
                padding = 0;
                switch (this.mode) {
                    case 0: padding = cellSize / 8; break;
                    case 1: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_empty_cell_scale); break;
                }

                for (FreeStyleAppInfo item : (List<FreeStyleAppInfo>) appList) {
                    if (item.index == position) {
                        temp = item;

                        ComponentName ref = temp.componentKey.componentName;

                        foundApp = null;
                        for (AppEntry app : (Iterable<AppEntry>) appEntries) {
                            if (app.componentName.equals(ref)) {
                                foundApp = app;
                                break;
                            }
                        }

                        View entry = null;

                        if (foundApp == null) {
                            return null;
                        }

                        switch (this.mode) {
                            case 0:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom0, null);
                                break;
                            case 1:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom1, null);
                                break;
                        }

                        ImageView icon = entry.findViewById(R.id.icon_view);
                        TextView label = entry.findViewById(R.id.label_view);
                        icon.setImageBitmap(PagedGridBase.toBitmap(foundApp.icon));
                        entry.setOnTouchListener(touchHandler);
                        if (showLabels) {
                            label.setText(foundApp.label);
                        } else {
                            label.setVisibility(View.GONE);
                        }
                        entry.setTag(ref);

                        v = entry;
                        break;
                    }
                }


                // As in every branch, a null v here depends only on appList indices, not on
                // whether the app list is complete.
                if (v == null) {
                    View blankCell = View.inflate(context, R.layout.fs_blank_cell, null);

                    BooleanHasher.applyPlaceholderLayout(padding, padding, blankCell, actionListener, position);

                    blankCell.setScaleX(scale);
                    blankCell.setScaleY(scale);

                    return blankCell;
                }

                v.setScaleY(scale);

                BooleanHasher.applyLayout(v, scale, padding, -2, actionListener);

                v.setId(position);

                return v;
            }
            // Same padding, lookup and tag as variant 0.
            case 4: {
                padding = 0;
                switch (this.mode) {
                    case 0: padding = cellSize / 8; break;
                    // getDimensionPixelSize rounds the dimension to whole pixels, and a nonzero
                    // size never rounds down to 0.
                    case 1: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_empty_cell_scale); break;
                }

                for (FreeStyleAppInfo item : (List<FreeStyleAppInfo>) appList) {
                    if (item.index == position) {
                        temp = item;

                        ComponentName ref = temp.componentKey.componentName;

                        foundApp = null;
                        for (AppEntry app : (Iterable<AppEntry>) appEntries) {
                            if (app.componentName.equals(ref)) {
                                foundApp = app;
                                break;
                            }
                        }

                        View entry = null;

                        if (foundApp == null) {
                            return null;
                        }

                        switch (this.mode) {
                            case 0:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom0, null);
                                break;
                            case 1:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom1, null);
                                break;
                        }

                        ImageView icon = entry.findViewById(R.id.icon_view);
                        TextView label = entry.findViewById(R.id.label_view);
                        icon.setImageBitmap(PagedGridBase.toBitmap(foundApp.icon));
                        entry.setOnTouchListener(touchHandler);
                        if (showLabels) {
                            label.setText(foundApp.label);
                        } else {
                            label.setVisibility(View.GONE);
                        }
                        entry.setTag(ref);

                        v = entry;
                        break;
                    }
                }


                if (v == null) {
                    View blankCell = View.inflate(context, R.layout.fs_blank_cell, null);

                    BooleanHasher.applyPlaceholderLayout(padding, padding, blankCell, actionListener, position);

                    blankCell.setScaleX(scale);
                    blankCell.setScaleY(scale);

                    return blankCell;
                }

                v.setScaleY(scale);

                BooleanHasher.applyLayout(v, scale, padding, -2, actionListener);

                v.setId(position);

                return v;
            }
            // Padding in mode 0 comes from the filled-cell dimension, not from the page size, so
            // it does not change with pageSize.
            case 5: {
                padding = 0;
                switch (this.mode) {
                    // Variants 5, 8, 9 and the default use the filled-cell dimension in layout
                    // mode 0. The other variants use pageSize / 8 there. In every variant, a
                    // mode other than 0 or 1 leaves padding at 0.
                    case 0: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_filled_cell_scale); break;
                    case 1: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_empty_cell_scale); break;
                }

                for (FreeStyleAppInfo item : (List<FreeStyleAppInfo>) appList) {
                    if (item.index == position) {
                        temp = item;

                        ComponentName ref = temp.componentKey.componentName;

                        foundApp = null;
                        for (AppEntry app : (Iterable<AppEntry>) appEntries) {
                            if (app.componentName.equals(ref)) {
                                foundApp = app;
                                break;
                            }
                        }

                        View entry = null;

                        if (foundApp == null) {
                            return null;
                        }

                        switch (this.mode) {
                            case 0:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom0, null);
                                break;
                            case 1:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom1, null);
                                break;
                        }

                        ImageView icon = entry.findViewById(R.id.icon_view);
                        TextView label = entry.findViewById(R.id.label_view);
                        icon.setImageBitmap(PagedGridBase.toBitmap(foundApp.icon));
                        entry.setOnTouchListener(touchHandler);
                        if (showLabels) {
                            label.setText(foundApp.label);
                        } else {
                            label.setVisibility(View.GONE);
                        }
                        entry.setTag(ref);

                        v = entry;
                        break;
                    }
                }


                if (v == null) {
                    View blankCell = View.inflate(context, R.layout.fs_blank_cell, null);

                    // With no matching item, the placeholder gets the same padding a filled entry
                    // would get in this mode.
                    BooleanHasher.applyPlaceholderLayout(padding, padding, blankCell, actionListener, position);

                    blankCell.setScaleX(scale);
                    blankCell.setScaleY(scale);

                    return blankCell;
                }

                v.setScaleY(scale);

                BooleanHasher.applyLayout(v, scale, padding, -2, actionListener);

                v.setId(position);

                return v;
            }
            // Same padding, lookup and tag as variant 0.
            case 6: {
                padding = 0;
                switch (this.mode) {
                    case 0: padding = cellSize / 8; break;
                    case 1: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_empty_cell_scale); break;
                }

                for (FreeStyleAppInfo item : (List<FreeStyleAppInfo>) appList) {
                    if (item.index == position) {
                        temp = item;

                        ComponentName ref = temp.componentKey.componentName;

                        foundApp = null;
                        for (AppEntry app : (Iterable<AppEntry>) appEntries) {
                            if (app.componentName.equals(ref)) {
                                foundApp = app;
                                break;
                            }
                        }

                        View entry = null;

                        if (foundApp == null) {
                            return null;
                        }

                        switch (this.mode) {
                            case 0:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom0, null);
                                break;
                            case 1:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom1, null);
                                break;
                        }

                        ImageView icon = entry.findViewById(R.id.icon_view);
                        TextView label = entry.findViewById(R.id.label_view);
                        icon.setImageBitmap(PagedGridBase.toBitmap(foundApp.icon));
                        entry.setOnTouchListener(touchHandler);
                        if (showLabels) {
                            label.setText(foundApp.label);
                        } else {
                            label.setVisibility(View.GONE);
                        }
                        entry.setTag(ref);

                        v = entry;
                        break;
                    }
                }


                // The placeholder layout is inflated fresh on each call, so no state carries over
                // between blank cells.
                if (v == null) {
                    View blankCell = View.inflate(context, R.layout.fs_blank_cell, null);

                    BooleanHasher.applyPlaceholderLayout(padding, padding, blankCell, actionListener, position);

                    blankCell.setScaleX(scale);
                    blankCell.setScaleY(scale);

                    return blankCell;
                }

                v.setScaleY(scale);

                BooleanHasher.applyLayout(v, scale, padding, -2, actionListener);

                v.setId(position);

                return v;
            }
            // Padding, lookup and tag follow variant 0. Only the icon call below differs.
            case 7: {
                padding = 0;
                switch (this.mode) {
                    case 0: padding = cellSize / 8; break;
                    case 1: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_empty_cell_scale); break;
                }

                for (FreeStyleAppInfo item : (List<FreeStyleAppInfo>) appList) {
                    if (item.index == position) {
                        temp = item;

                        ComponentName ref = temp.componentKey.componentName;

                        foundApp = null;
                        for (AppEntry app : (Iterable<AppEntry>) appEntries) {
                            if (app.componentName.equals(ref)) {
                                foundApp = app;
                                break;
                            }
                        }

                        View entry = null;

                        if (foundApp == null) {
                            return null;
                        }

                        switch (this.mode) {
                            case 0:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom0, null);
                                break;
                            case 1:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom1, null);
                                break;
                        }

                        ImageView icon = entry.findViewById(R.id.icon_view);
                        TextView label = entry.findViewById(R.id.label_view);
                        // This variant passes foundApp.icon to setImageBitmap directly. Every
                        // other variant runs it through PagedGridBase.toBitmap first.
                        icon.setImageBitmap(foundApp.icon);
                        entry.setOnTouchListener(touchHandler);
                        if (showLabels) {
                            label.setText(foundApp.label);
                        } else {
                            label.setVisibility(View.GONE);
                        }
                        entry.setTag(ref);

                        v = entry;
                        break;
                    }
                }


                if (v == null) {
                    View blankCell = View.inflate(context, R.layout.fs_blank_cell, null);

                    BooleanHasher.applyPlaceholderLayout(padding, padding, blankCell, actionListener, position);

                    blankCell.setScaleX(scale);
                    blankCell.setScaleY(scale);

                    return blankCell;
                }

                // Apart from the icon call, the steps after a match are the same as in variant 0.
                v.setScaleY(scale);

                BooleanHasher.applyLayout(v, scale, padding, -2, actionListener);

                v.setId(position);

                return v;
            }
            // Mode-0 padding here comes from fs_filled_cell_scale, as in variant 5. The lookup is
            // by component name alone.
            case 8: {
                padding = 0;
                switch (this.mode) {
                    case 0: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_filled_cell_scale); break;
                    case 1: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_empty_cell_scale); break;
                }

                for (FreeStyleAppInfo item : (List<FreeStyleAppInfo>) appList) {
                    if (item.index == position) {
                        temp = item;

                        ComponentName ref = temp.componentKey.componentName;

                        foundApp = null;
                        for (AppEntry app : (Iterable<AppEntry>) appEntries) {
                            if (app.componentName.equals(ref)) {
                                foundApp = app;
                                break;
                            }
                        }

                        View entry = null;

                        if (foundApp == null) {
                            return null;
                        }

                        switch (this.mode) {
                            case 0:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom0, null);
                                break;
                            case 1:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom1, null);
                                break;
                        }

                        ImageView icon = entry.findViewById(R.id.icon_view);
                        TextView label = entry.findViewById(R.id.label_view);
                        icon.setImageBitmap(PagedGridBase.toBitmap(foundApp.icon));
                        entry.setOnTouchListener(touchHandler);
                        if (showLabels) {
                            label.setText(foundApp.label);
                        } else {
                            label.setVisibility(View.GONE);
                        }
                        entry.setTag(ref);

                        v = entry;
                        break;
                    }
                }


                // An appList entry whose index is outside 0 to spanCount - 1 is never looked up,
                // because only positions that callers ask for are scanned.
                if (v == null) {
                    View blankCell = View.inflate(context, R.layout.fs_blank_cell, null);

                    BooleanHasher.applyPlaceholderLayout(padding, padding, blankCell, actionListener, position);

                    blankCell.setScaleX(scale);
                    blankCell.setScaleY(scale);

                    return blankCell;
                }

                v.setScaleY(scale);

                BooleanHasher.applyLayout(v, scale, padding, -2, actionListener);

                v.setId(position);

                return v;
            }
            // Same padding, lookup and tag as variant 8.
            case 9: {
                padding = 0;
                switch (this.mode) {
                    case 0: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_filled_cell_scale); break;
                    case 1: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_empty_cell_scale); break;
                }

                for (FreeStyleAppInfo item : (List<FreeStyleAppInfo>) appList) {
                    if (item.index == position) {
                        temp = item;

                        ComponentName ref = temp.componentKey.componentName;

                        foundApp = null;
                        for (AppEntry app : (Iterable<AppEntry>) appEntries) {
                            if (app.componentName.equals(ref)) {
                                foundApp = app;
                                break;
                            }
                        }

                        View entry = null;

                        if (foundApp == null) {
                            return null;
                        }

                        switch (this.mode) {
                            case 0:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom0, null);
                                break;
                            case 1:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom1, null);
                                break;
                        }

                        ImageView icon = entry.findViewById(R.id.icon_view);
                        TextView label = entry.findViewById(R.id.label_view);
                        icon.setImageBitmap(PagedGridBase.toBitmap(foundApp.icon));
                        entry.setOnTouchListener(touchHandler);
                        if (showLabels) {
                            label.setText(foundApp.label);
                        } else {
                            label.setVisibility(View.GONE);
                        }
                        entry.setTag(ref);

                        v = entry;
                        break;
                    }
                }


                if (v == null) {
                    View blankCell = View.inflate(context, R.layout.fs_blank_cell, null);

                    BooleanHasher.applyPlaceholderLayout(padding, padding, blankCell, actionListener, position);

                    blankCell.setScaleX(scale);
                    blankCell.setScaleY(scale);

                    return blankCell;
                }

                v.setScaleY(scale);

                BooleanHasher.applyLayout(v, scale, padding, -2, actionListener);

                v.setId(position);

                return v;
            }
            // Reached for any variant outside 0 to 9. It builds views the same way as variants 5,
            // 8 and 9.
            default: {
                padding = 0;
                switch (this.mode) {
                    case 0: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_filled_cell_scale); break;
                    case 1: padding = context.getResources().getDimensionPixelSize(R.dimen.fs_empty_cell_scale); break;
                }

                for (FreeStyleAppInfo item : (List<FreeStyleAppInfo>) appList) {
                    if (item.index == position) {
                        temp = item;

                        ComponentName ref = temp.componentKey.componentName;

                        foundApp = null;
                        for (AppEntry app : (Iterable<AppEntry>) appEntries) {
                            if (app.componentName.equals(ref)) {
                                foundApp = app;
                                break;
                            }
                        }

                        View entry = null;

                        if (foundApp == null) {
                            return null;
                        }

                        switch (this.mode) {
                            case 0:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom0, null);
                                break;
                            case 1:
                                entry = View.inflate(context, R.layout.fs_homescreen_entry_zoom1, null);
                                break;
                        }

                        ImageView icon = entry.findViewById(R.id.icon_view);
                        TextView label = entry.findViewById(R.id.label_view);
                        icon.setImageBitmap(PagedGridBase.toBitmap(foundApp.icon));
                        entry.setOnTouchListener(touchHandler);
                        if (showLabels) {
                            label.setText(foundApp.label);
                        } else {
                            label.setVisibility(View.GONE);
                        }
                        entry.setTag(ref);

                        v = entry;
                        break;
                    }
                }


                if (v == null) {
                    View blankCell = View.inflate(context, R.layout.fs_blank_cell, null);

                    BooleanHasher.applyPlaceholderLayout(padding, padding, blankCell, actionListener, position);

                    blankCell.setScaleX(scale);
                    blankCell.setScaleY(scale);

                    return blankCell;
                }

                v.setScaleY(scale);

                // Padding here is the value chosen at the top of this branch, so mode 0 passes the
                // fs_filled_cell_scale pixel size.
                BooleanHasher.applyLayout(v, scale, padding, -2, actionListener);

                v.setId(position);

                return v;
            }
        }
    }

    /**
     * Every variant sets mode to 1. In getItem this selects the zoom1 entry layout and the
     * empty-cell dimension as padding.
     */
    @Override
    public final void resetPage() {
        switch (variant) {
            // Does not rebuild existing views. The new mode takes effect in views built by later
            // getItem calls.
            case 0: this.mode = 1; break;
            case 1: this.mode = 1; break;
            case 2: this.mode = 1; break;
            case 3: this.mode = 1; break;
            case 4: this.mode = 1; break;
            case 5: this.mode = 1; break;
            case 6: this.mode = 1; break;
            case 7: this.mode = 1; break;
            case 8: this.mode = 1; break;
            case 9: this.mode = 1; break;
            default: this.mode = 1; break;
        }
    }

    /**
     * Stores the list reference itself, so later changes to that ArrayList are seen by the next
     * getItem call. A null list makes getItem throw NullPointerException when it iterates.
     */
    @Override
    public final void setAppList(ArrayList arrayList) {
        switch (variant) {
            case 0: this.appList = arrayList; break;
            case 1: this.appList = arrayList; break;
            case 2: this.appList = arrayList; break;
            case 3: this.appList = arrayList; break;
            case 4: this.appList = arrayList; break;
            case 5: this.appList = arrayList; break;
            case 6: this.appList = arrayList; break;
            case 7: this.appList = arrayList; break;
            case 8: this.appList = arrayList; break;
            case 9: this.appList = arrayList; break;
            default: this.appList = arrayList; break;
        }
    }

    /**
     * Affects only views built by later getItem calls. Entries already returned keep their label
     * text or hidden state.
     */
    @Override
    public final void setShowLabels(boolean showLabels) {
        switch (variant) {
            case 0: this.showLabels = showLabels; break;
            case 1: this.showLabels = showLabels; break;
            case 2: this.showLabels = showLabels; break;
            case 3: this.showLabels = showLabels; break;
            case 4: this.showLabels = showLabels; break;
            case 5: this.showLabels = showLabels; break;
            case 6: this.showLabels = showLabels; break;
            case 7: this.showLabels = showLabels; break;
            case 8: this.showLabels = showLabels; break;
            case 9: this.showLabels = showLabels; break;
            default: this.showLabels = showLabels; break;
        }
    }
}
