/*
 * Builds the item views and pixel positions for a paged grid of app icons, where a variant number
 * fixed at construction selects the cell size, the position formula and how each item view is
 * built. Callers hand in the app assignments with setAppList, the count with setItemCount and the
 * label flag with setShowLabels. Afterwards getItemPosition and getItem are asked about one grid
 * index at a time. getItem joins each FreeStyleAppInfo whose index matches to an AppEntry from the
 * inherited appEntries list, inflates an icon view for it, or inflates an empty placeholder when
 * nothing is assigned to that index. The inherited mode, scale, pageSize, context and handlers are
 * shared by every method, and resetPage changes mode, which alters the layout and width the next
 * views get.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnofen.s20.launcher.R;
import com.midelor.compat.ComponentKey;
import com.midelor.freestyle.util.FreeStyleAppInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Overrides the base grid's per-index queries with variant-specific answers. Almost every override
 * switches on variant, even where all branches do the same thing, so any behaviour difference
 * between variants lives in getCellSize, getItemPosition and getItem.
 */
public final class FreeStylePageAdapter extends PagedGridBase implements FreeStyleConfig {
    /**
     * Set once in the constructor and never changed. Values 0 to 15 each have their own case. Any
     * other value falls to the default branches, which expect a three-level cellPositions table in
     * getItemPosition and build views with explicit calls in getItem instead of the shared
     * helpers.
     */
    public final int variant;

    /**
     * Declared as Object[] so it can hold either shape. getItemPosition casts it to int[][] for
     * variants 0 to 15, one two-int row per grid index, and to int[][][] for any other variant,
     * where only the table at [0] is read. Storing the wrong shape for the variant makes that cast
     * throw ClassCastException.
     */
    public Object[] cellPositions;
    /**
     * Returned by getItemCount and, within this class, also read by the default variant of
     * getItemPosition, which uses 13 as the threshold between its two layouts.
     */
    public int itemCount;
    /**
     * Read each time an app view is built. When false the label view is set to GONE instead of
     * receiving text, so it takes no layout space. setShowLabels only stores the flag and does not
     * touch views already built.
     */
    public boolean showLabels;

    /**
     * Only the variant is chosen here. The context goes to the base class, and mode, scale,
     * pageSize and the app lists used by getItem come from base-class state rather than from this
     * constructor.
     */
    public FreeStylePageAdapter(Context context, int i) {
        super(context);
        this.variant = i;
    }

    // Inflates the icon view for the current display mode and binds icon, label and tag.
    private View createAppView(AppEntry appEntry, Object tag) {
        // mode 0 and 1 pick different item layouts. Every other value leaves the view null.
        View view;
        if (this.mode == 0) {
            view = View.inflate(this.context, 2131558757, null);
        } else if (this.mode == 1) {
            view = View.inflate(this.context, 2131558758, null);
        } else {
            view = null;
        }

        // Both child views are looked up by resource ID inside the freshly inflated layout, so
        // each item layout used here must contain an icon_view and a label_view for the calls
        // below to work.
        final ImageView imageView = view.findViewById(R.id.icon_view);
        final TextView textView = view.findViewById(R.id.label_view);

        // The entry's icon is converted by PagedGridBase.toBitmap, and the result is shown in the
        // icon view.
        imageView.setImageBitmap(PagedGridBase.toBitmap(appEntry.icon));
        // One touchHandler from the base class is attached to every app view, so touches on all
        // items arrive at the same listener.
        view.setOnTouchListener(this.touchHandler);

        // The flag is read now, so changing showLabels later only affects views built after the
        // change.
        if (this.showLabels) {
            textView.setText(appEntry.label);
        } else {
            textView.setVisibility(View.GONE);
        }

        // The tag identifies the app on the view. Most callers pass a ComponentName, but getItem
        // variant 1 passes the whole ComponentKey, so code that reads tags back from these views
        // sees either type.
        view.setTag(tag);
        return view;
    }

    /**
     * Builds the view for grid index i on behalf of getItem variant 15, with the same steps as
     * variants 2 to 5. It picks a width by mode, finds the app assigned to index i, joins it to
     * its AppEntry by component name and builds an icon view, or falls back to an empty
     * placeholder when nothing is assigned. A null result means an app was assigned to i but no
     * AppEntry had its component name.
     */
    private View createItemView(final int i) {
        final Context context = this.context;

        int i2;
        // Mode 0 takes its width from a dimension resource here, unlike getItem variants 0, 1 and
        // 6, which use an eighth of pageSize. Mode 1 reads a second dimension resource, and any
        // other mode leaves the width at 0.
        if (this.mode == 0) {
            i2 = context.getResources().getDimensionPixelSize(2131166147);
        } else if (this.mode == 1) {
            i2 = context.getResources().getDimensionPixelSize(2131165315);
        } else {
            i2 = 0;
        }

        // Linear scan of the assignments. The first FreeStyleAppInfo whose index equals i wins, so
        // when two share an index only the earlier one in list order is shown. An empty list skips
        // the loop and goes straight to the placeholder.
        for (FreeStyleAppInfo freeStyleAppInfo : (List<FreeStyleAppInfo>) appList) {
            if (freeStyleAppInfo.index == i) {
                ComponentName componentName = freeStyleAppInfo.componentKey.componentName;
                // Matches on ComponentName equality alone, ignoring the user, and stops at the
                // first hit. If two AppEntry objects share a component name, the one earlier in
                // appEntries is used.
                Iterator it = appEntries.iterator();
                AppEntry appEntry = null;
                while (it.hasNext()) {
                    AppEntry next = (AppEntry) it.next();
                    if (next.componentName.equals(componentName)) {
                        appEntry = next;
                        break;
                    }
                }
                // The component name itself becomes the view's tag.
                View inflate = appEntry != null ? createAppView(appEntry, componentName) : null;

                // Once an app is assigned to index i the method returns from inside the loop. An
                // assignment with no matching AppEntry therefore yields null, not a placeholder.
                if (inflate == null) {
                    return null;
                }

                // Only the Y scale is set directly on app views. The same scale value is also
                // handed to applyLayout with the width.
                inflate.setScaleY(scale);
                // The width is the mode-dependent value computed above, and -2 is the value of
                // ViewGroup.LayoutParams.WRAP_CONTENT, passed in the height position, so the cell
                // is a fixed width with content height.
                BooleanHasher.applyLayout(inflate, scale, i2, -2, this.clickHandler);
                // The view ID carries the grid index, while the tag set in createAppView carries
                // the component name. Both are available to the one clickHandler shared by every
                // item.
                inflate.setId(i);

                return inflate;
            }
        }

        // Reached only when no assignment in appList has index i, including the case of an empty
        // list.
        View inflate2 = View.inflate(context, 2131558754, null);
        // The placeholder gets the same value for both size arguments, so an empty cell is square
        // at the mode's width. In mode 1 that is the second dimension resource in both directions.
        BooleanHasher.applyPlaceholderLayout(i2, i2, inflate2, this.clickHandler, i);
        // Unlike app views, placeholders get both the X and the Y scale set here.
        inflate2.setScaleX(scale);
        inflate2.setScaleY(scale);

        return inflate2;
    }

    /**
     * Every branch returns itemCount, so the result does not depend on the variant. The value is
     * whatever setItemCount last stored.
     */
    @Override
    public final int getItemCount() {
        switch (this.variant) {
            case 0:
                return this.itemCount;
            case 1:
                return this.itemCount;
            case 2:
                return this.itemCount;
            case 3:
                return this.itemCount;
            case 4:
                return this.itemCount;
            case 5:
                return this.itemCount;
            case 6:
                return this.itemCount;
            case 7:
                return this.itemCount;
            case 8:
                return this.itemCount;
            case 9:
                return this.itemCount;
            case 10:
                return this.itemCount;
            case 11:
                return this.itemCount;
            case 12:
                return this.itemCount;
            case 13:
                return this.itemCount;
            case 14:
                return this.itemCount;
            case 15:
                return this.itemCount;
            default:
                return this.itemCount;
        }
    }

    /**
     * Every branch returns the inherited columnCount unchanged. No method in this class writes
     * that field.
     */
    @Override
    public final int getColumnCount() {
        switch (this.variant) {
            case 0:
                return this.columnCount;
            case 1:
                return this.columnCount;
            case 2:
                return this.columnCount;
            case 3:
                return this.columnCount;
            case 4:
                return this.columnCount;
            case 5:
                return this.columnCount;
            case 6:
                return this.columnCount;
            case 7:
                return this.columnCount;
            case 8:
                return this.columnCount;
            case 9:
                return this.columnCount;
            case 10:
                return this.columnCount;
            case 11:
                return this.columnCount;
            case 12:
                return this.columnCount;
            case 13:
                return this.columnCount;
            case 14:
                return this.columnCount;
            case 15:
                return this.columnCount;
            default:
                return this.columnCount;
        }
    }

    /**
     * Stores the count the same way for every variant. The default variant of getItemPosition
     * compares it against 13, so changing it can move every item of that variant between its two
     * layouts.
     */
    @Override
    public final void setItemCount(int i) {
        switch (this.variant) {
            case 0:
                this.itemCount = i;
                break;
            case 1:
                this.itemCount = i;
                break;
            case 2:
                this.itemCount = i;
                break;
            case 3:
                this.itemCount = i;
                break;
            case 4:
                this.itemCount = i;
                break;
            case 5:
                this.itemCount = i;
                break;
            case 6:
                this.itemCount = i;
                break;
            case 7:
                this.itemCount = i;
                break;
            case 8:
                this.itemCount = i;
                break;
            case 9:
                this.itemCount = i;
                break;
            case 10:
                this.itemCount = i;
                break;
            case 11:
                this.itemCount = i;
                break;
            case 12:
                this.itemCount = i;
                break;
            case 13:
                this.itemCount = i;
                break;
            case 14:
                this.itemCount = i;
                break;
            case 15:
                this.itemCount = i;
                break;
            default:
                this.itemCount = i;
                break;
        }
    }

    /**
     * Maps each variant to one entry of FreeStylePrefs.STYLE_VALUES. The indices are not
     * consecutive: variant 1 reads index 4, variant 2 reads index 7, and variant 15 reads index
     * 25. A new variant therefore needs its index chosen deliberately rather than derived from the
     * variant number. The table must have at least 26 entries for variant 15 to work.
     */
    @Override
    public final int getCellSize() {
        switch (this.variant) {
            case 0:
                return FreeStylePrefs.STYLE_VALUES[0];
            case 1:
                return FreeStylePrefs.STYLE_VALUES[4];
            case 2:
                return FreeStylePrefs.STYLE_VALUES[7];
            case 3:
                return FreeStylePrefs.STYLE_VALUES[8];
            case 4:
                return FreeStylePrefs.STYLE_VALUES[9];
            case 5:
                return FreeStylePrefs.STYLE_VALUES[11];
            case 6:
                return FreeStylePrefs.STYLE_VALUES[13];
            case 7:
                return FreeStylePrefs.STYLE_VALUES[14];
            case 8:
                return FreeStylePrefs.STYLE_VALUES[15];
            case 9:
                return FreeStylePrefs.STYLE_VALUES[16];
            case 10:
                return FreeStylePrefs.STYLE_VALUES[17];
            case 11:
                return FreeStylePrefs.STYLE_VALUES[19];
            case 12:
                return FreeStylePrefs.STYLE_VALUES[21];
            case 13:
                return FreeStylePrefs.STYLE_VALUES[23];
            case 14:
                return FreeStylePrefs.STYLE_VALUES[24];
            case 15:
                return FreeStylePrefs.STYLE_VALUES[25];
            default:
                // Any variant outside 0 to 15 gets a fixed 128 without reading the preference
                // table.
                return 128;
        }
    }

    /**
     * Turns a grid index into a pixel position by scaling the two numbers stored for that index in
     * cellPositions by pageSize. The value computed from entry 0 is passed first to CellPosition
     * and the value from entry 1 second. An index past the end of the table throws
     * ArrayIndexOutOfBoundsException, except in the default variant, whose range checks return (0,
     * 0) instead.
     */
    @Override
    public final CellPosition getItemPosition(int i) {
        int i2;
        int i3;
        // Read once into a local, and every formula below scales table entries by it. A pageSize
        // of 0 puts every item at 0 in the first value.
        int pageSize = this.pageSize;

        switch (this.variant) {

            case 0:
                // Integer division happens before the multiply, so any remainder of pageSize over
                // 8 is dropped. With pageSize 810 the step is 101, and a stored 3 gives 303.
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                // Float arithmetic offset by half a cell, then truncated toward zero by the int
                // cast. With pageSize 800, a stored 2 gives (1.5 × 800) / 8 = 150. A stored 0
                // gives -50, so row 0 sits half a step before the origin. With pageSize 810, a
                // stored 1 gives 50.625, which becomes 50.
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 1:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 2:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 3:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 4:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 5:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 6:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 7:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 8:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 9:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 10:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 11:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 12:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 13:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 14:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            case 15:
                i3 = ((int[][]) this.cellPositions)[i][0] * (pageSize / 8);
                i2 = (int) (((((int[][]) this.cellPositions)[i][1] - 0.5f) * pageSize) / 8.0f);
                break;

            default:
                // Only the first table, iArr[0], is read, so the outer level must have at least
                // one element.
                int[][][] iArr = (int[][][]) this.cellPositions;

                // The count chosen with setItemCount picks the layout. Below 13 items the small
                // layout divides the page into 20 steps for the first value and 18 for the second.
                if (this.itemCount < 13) {
                    if (i < 13) {
                        // The multiply comes before the divide. With pageSize 840, a stored 2
                        // gives 2 × 840 / 20 = 84, and a stored 3 in the second slot gives 3 × 840
                        // / 18 = 140.
                        i3 = (iArr[0][i][0] * pageSize) / 20;
                        i2 = (iArr[0][i][1] * pageSize) / 18;
                    } else {
                        // Indices 13 and above in the small layout return (0, 0) without touching
                        // the table, so the table only needs 13 rows for this layout.
                        i2 = 0;
                        i3 = 0;
                    }
                } else if (i < 14) {
                    // Stored values are shifted by one before scaling, so a stored 0 lands one
                    // step in rather than at the edge. With pageSize 840, a stored 2 gives 3 × 840
                    // / 14 = 180, and a stored 3 in the second slot gives 4 × 840 / 12 = 280.
                    i3 = (((iArr[0][i][0]) + 1) * pageSize) / 14;
                    i2 = (((iArr[0][i][1]) + 1) * pageSize) / 12;
                } else {
                    // Indices past 13 collapse onto (0, 0), and every such index shares that spot.
                    i2 = 0;
                    i3 = 0;
                }

                break;

        }

        // A new CellPosition is built on every call, and nothing is cached between calls.
        return new CellPosition(i3, i2);
    }

    /**
     * Returns the view for grid index i. It is an icon view when an assignment in appList has that
     * index and its app is found in appEntries, an empty placeholder when no assignment has the
     * index, and null when the assignment's app is not found. Each call inflates a new view, and
     * no view is reused here.
     */
    @Override
    public final View getItem(final int i) {
        final int pageSize = this.pageSize;
        final Context context = this.context;

        // The numbered cases repeat the same steps and differ in three ways: where the mode 0
        // width comes from, how the app is matched (variant 1 also compares the user) and which
        // object becomes the tag. Variant 15 delegates to createItemView, and the default branch
        // builds its views with direct calls instead of the BooleanHasher helpers.
        switch (this.variant) {

            case 0: {
                int itemWidth;
                // In mode 0 this variant sizes cells to an eighth of the page. pageSize 800 gives
                // 100 and pageSize 810 gives 101 after integer division. Mode 1 reads a dimension
                // resource, and any other mode gives 0.
                if (this.mode == 0) {
                    itemWidth = pageSize / 8;
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                // The first assignment whose index equals i is used. Assignments with duplicate
                // indices after it are never reached.
                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        // A null AppEntry leads to a null return just below, so an app assigned to
                        // i but not present in appEntries leaves the caller with no view and no
                        // placeholder.
                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        // Height -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT. The width
                        // is the mode-dependent value from above, and the scale and clickHandler
                        // go to the same helper.
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                // Reached only when no assignment in appList has index i. The placeholder is
                // square at itemWidth, and both of its scale axes are set below.
                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            // Same steps as variant 0, including the page-eighth width in mode 0, but the app
            // lookup compares the user as well as the component name, and the tag is the whole
            // ComponentKey.
            case 1: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = pageSize / 8;
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentKey componentKey = appInfo.componentKey;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            // An AppEntry matches only if its component name equals the key's and
                            // its user equals componentKey.user.getUser(). Two entries for the
                            // same component under different users are kept apart here, whereas
                            // the other variants take whichever comes first.
                            if (componentKey.componentName.equals(next.componentName) && componentKey.user.getUser().equals(next.user)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        // The ComponentKey rather than its ComponentName becomes the tag, so tag
                        // readers for this variant see a ComponentKey.
                        View view = matchedEntry != null ? createAppView(matchedEntry, componentKey) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            // Variants 2 to 5 and 7 to 14 take the mode 0 width from a dimension resource instead
            // of from pageSize, so their cell width does not follow the page size in that mode.
            case 2: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131166147);
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            case 3: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131166147);
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            case 4: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131166147);
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            case 5: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131166147);
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            // Variant 6 uses the page-eighth width in mode 0 like variants 0 and 1, while the
            // variants on either side of it use the dimension resource.
            case 6: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = pageSize / 8;
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            case 7: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131166147);
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            case 8: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131166147);
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            case 9: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131166147);
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            case 10: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131166147);
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            case 11: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131166147);
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            case 12: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131166147);
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            case 13: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131166147);
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            case 14: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131166147);
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        View view = matchedEntry != null ? createAppView(matchedEntry, componentName) : null;
                        if (view == null) {
                            return null;
                        }

                        view.setScaleY(this.scale);
                        BooleanHasher.applyLayout(view, this.scale, itemWidth, -2, this.clickHandler);
                        view.setId(i);
                        return view;
                    }
                }

                View placeholder = View.inflate(context, 2131558754, null);
                BooleanHasher.applyPlaceholderLayout(itemWidth, itemWidth, placeholder, this.clickHandler, i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                return placeholder;
            }

            // Delegates to createItemView, which repeats the steps of variants 2 to 5, with a
            // resource width in mode 0.
            case 15:
                return createItemView(i);

            // Any variant outside 0 to 15 builds its views here with explicit calls rather than
            // createAppView and the BooleanHasher helpers. It uses the page-eighth width in mode 0
            // and sets both scale axes on app views, not only Y.
            default: {
                int itemWidth;
                if (this.mode == 0) {
                    itemWidth = pageSize / 8;
                } else if (this.mode == 1) {
                    itemWidth = context.getResources().getDimensionPixelSize(2131165315);
                } else {
                    itemWidth = 0;
                }

                for (FreeStyleAppInfo appInfo : (List<FreeStyleAppInfo>) this.appList) {
                    if (appInfo.index == i) {
                        ComponentName componentName = appInfo.componentKey.componentName;
                        Iterator it = this.appEntries.iterator();
                        AppEntry matchedEntry = null;
                        while (it.hasNext()) {
                            AppEntry next = (AppEntry) it.next();
                            if (next.componentName.equals(componentName)) {
                                matchedEntry = next;
                                break;
                            }
                        }

                        // Inlines the steps of createAppView: the same two layouts by mode, the
                        // same icon and label binding, and the ComponentName as tag.
                        View view;
                        if (matchedEntry == null) {
                            view = null;
                        } else {
                            // As in createAppView, mode 0 and mode 1 each inflate their own item
                            // layout.
                            if (this.mode == 0) {
                                view = View.inflate(context, 2131558757, null);
                            } else if (this.mode == 1) {
                                view = View.inflate(context, 2131558758, null);
                            } else {
                                view = null;
                            }
                            ImageView imageView = view.findViewById(R.id.icon_view);
                            TextView textView = view.findViewById(R.id.label_view);
                            // The icon is converted to a Bitmap with the same
                            // PagedGridBase.toBitmap call used in createAppView before being set
                            // on the image view.
                            Bitmap bitmap = PagedGridBase.toBitmap(matchedEntry.icon);
                            bitmap.getWidth();
                            imageView.setImageBitmap(bitmap);
                            view.setOnTouchListener(this.touchHandler);
                            if (this.showLabels) {
                                textView.setText(matchedEntry.label);
                            } else {
                                textView.setVisibility(View.GONE);
                            }
                            // The ComponentName is the tag, as in every variant except 1.
                            view.setTag(componentName);
                        }

                        // Null here means the assigned app was not found in appEntries, and it is
                        // returned as is rather than replaced with a placeholder.
                        if (view == null) {
                            return null;
                        }

                        // Both axes are scaled here, whereas the helper-based variants set only
                        // the Y scale directly and pass scale to applyLayout.
                        view.setScaleY(this.scale);
                        view.setScaleX(this.scale);
                        // Clicks go to the shared clickHandler, and the ID set next carries the
                        // grid index.
                        view.setOnClickListener(this.clickHandler);
                        view.setId(i);
                        // The width is fixed to itemWidth and the height follows the content.
                        view.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                        return view;
                    }
                }

                // Placeholder with a minimal image for a position without an app
                View placeholder = View.inflate(context, 2131558754, null);
                ((ImageView) placeholder.findViewById(2131363105)).setLayoutParams(new LinearLayout.LayoutParams(2, 2));
                // Empty cells send clicks to the same clickHandler as app cells, and the ID set
                // next carries the grid index, so a click on a placeholder still reports which
                // cell it came from.
                placeholder.setOnClickListener(this.clickHandler);
                placeholder.setId(i);
                placeholder.setScaleX(this.scale);
                placeholder.setScaleY(this.scale);
                // The placeholder is square at itemWidth in both directions, while app views in
                // this branch get content height. With pageSize 800 in mode 0 that gives a 100 by
                // 100 cell. In a mode other than 0 or 1 itemWidth is 0, so the placeholder has no
                // size.
                placeholder.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, itemWidth));
                return placeholder;
            }

        }
    }

    /**
     * Every branch sets mode to 1. After a reset, views built afterwards use the mode 1 item
     * layout and the mode 1 width dimension until mode is changed again. Views already built are
     * not touched.
     */
    @Override
    public final void resetPage() {
        switch (this.variant) {
            case 0:
                this.mode = 1;
                break;
            case 1:
                this.mode = 1;
                break;
            case 2:
                this.mode = 1;
                break;
            case 3:
                this.mode = 1;
                break;
            case 4:
                this.mode = 1;
                break;
            case 5:
                this.mode = 1;
                break;
            case 6:
                this.mode = 1;
                break;
            case 7:
                this.mode = 1;
                break;
            case 8:
                this.mode = 1;
                break;
            case 9:
                this.mode = 1;
                break;
            case 10:
                this.mode = 1;
                break;
            case 11:
                this.mode = 1;
                break;
            case 12:
                this.mode = 1;
                break;
            case 13:
                this.mode = 1;
                break;
            case 14:
                this.mode = 1;
                break;
            case 15:
                this.mode = 1;
                break;
            default:
                this.mode = 1;
                break;
        }
    }

    /**
     * Stores the raw list by reference for every variant. getItem casts its elements to
     * FreeStyleAppInfo while iterating, so an element of another type fails with
     * ClassCastException in getItem, not here. Changes made to the list afterwards are seen by the
     * next getItem call.
     */
    @Override
    public final void setAppList(ArrayList arrayList) {
        switch (this.variant) {
            case 0:
                this.appList = arrayList;
                break;
            case 1:
                this.appList = arrayList;
                break;
            case 2:
                this.appList = arrayList;
                break;
            case 3:
                this.appList = arrayList;
                break;
            case 4:
                this.appList = arrayList;
                break;
            case 5:
                this.appList = arrayList;
                break;
            case 6:
                this.appList = arrayList;
                break;
            case 7:
                this.appList = arrayList;
                break;
            case 8:
                this.appList = arrayList;
                break;
            case 9:
                this.appList = arrayList;
                break;
            case 10:
                this.appList = arrayList;
                break;
            case 11:
                this.appList = arrayList;
                break;
            case 12:
                this.appList = arrayList;
                break;
            case 13:
                this.appList = arrayList;
                break;
            case 14:
                this.appList = arrayList;
                break;
            case 15:
                this.appList = arrayList;
                break;
            default:
                this.appList = arrayList;
                break;
        }
    }

    /**
     * Stores the flag for every variant alike. It only takes effect in views built afterwards,
     * where a false value hides the label view with GONE.
     */
    @Override
    public final void setShowLabels(boolean z) {
        switch (this.variant) {
            case 0:
                this.showLabels = z;
                break;
            case 1:
                this.showLabels = z;
                break;
            case 2:
                this.showLabels = z;
                break;
            case 3:
                this.showLabels = z;
                break;
            case 4:
                this.showLabels = z;
                break;
            case 5:
                this.showLabels = z;
                break;
            case 6:
                this.showLabels = z;
                break;
            case 7:
                this.showLabels = z;
                break;
            case 8:
                this.showLabels = z;
                break;
            case 9:
                this.showLabels = z;
                break;
            case 10:
                this.showLabels = z;
                break;
            case 11:
                this.showLabels = z;
                break;
            case 12:
                this.showLabels = z;
                break;
            case 13:
                this.showLabels = z;
                break;
            case 14:
                this.showLabels = z;
                break;
            case 15:
                this.showLabels = z;
                break;
            default:
                this.showLabels = z;
                break;
        }
    }
}
