/*
 * Lays out a desktop free-style widget's app grid once its id is bound and the view has a size.
 * bind stores the id; onSizeChanged then posts showPattern with the new width. showPattern finds
 * the adapter variant whose switch pattern matches the stored one. It turns the stored component
 * names into app records and labelled icon entries, and places the cells in rows of four. Finally
 * it puts the adapter's item views in a new grid above the WidgetFrame, replacing any earlier
 * grid.
 */
package com.belnofen.s20.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The free-style widget on the desktop: the frame of its free-style app grid.
 */
public class FreeStyleWrapView extends FrameLayout {
    public FreeStyleWrapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(new WidgetFrame(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The value is -1 until bind runs. While it is negative, onSizeChanged shows nothing.
     */
    private int widgetId = -1;

    /**
     * Shows the free-style widget widgetId: the cells of its pattern (the stored switch pattern,
     * FreeStylePageAdapter's or FreeStyleGridAdapter's variant whose getSwitchPattern it is), each
     * with the app stored at its index (AppFontRegistry.saveWidgetApps) or empty. A tap on an app
     * starts it.
     */
    public void bind(int widgetId) {
        this.widgetId = widgetId;
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (widgetId >= 0 && w > 0) {
            // The call is posted, so the views are added after the current pass rather than during
            // it. The width is used as the page size.
            post(() -> showPattern(w));
        }
    }

    private void showPattern(int pageSize) {
        Context context = getContext();
        android.content.SharedPreferences prefs = context.getSharedPreferences("free_style_share_pre", android.content.Context.MODE_MULTI_PROCESS);
        // The key is the id followed by the suffix. For example, id 5 reads
        // 5free_style_switch_pattern, and a missing value reads as 0.
        int switchPattern = prefs.getInt(widgetId + "free_style_switch_pattern", 0);
        unnamed.PagedGridBase pattern = null;
        // The variants beyond the numbered ones (16 and 10) are the adapters' default patterns.
        for (int variant = 0; variant <= 16 && pattern == null; variant++) {
            unnamed.FreeStylePageAdapter page = new unnamed.FreeStylePageAdapter(context, variant);
            if (page.getSwitchPattern() == switchPattern) {
                pattern = page;
            }
        }
        // The grid adapters are tried only if no page variant matched, so a page variant wins when
        // both share a pattern number.
        for (int variant = 0; variant <= 10 && pattern == null; variant++) {
            unnamed.FreeStyleGridAdapter grid = new unnamed.FreeStyleGridAdapter(context, variant);
            if (grid.getSwitchPattern() == switchPattern) {
                pattern = grid;
            }
        }
        // If no variant matches, the view is left as it was.
        if (pattern == null) {
            return;
        }
        // The names are flattened component names separated by ';'. A missing value splits into
        // one empty string, which unflattenFromString turns into null, and that name is skipped.
        String[] names = context.getSharedPreferences("free_style_widget_apps", Context.MODE_PRIVATE)
                .getString(String.valueOf(widgetId), "").split(";");
        java.util.ArrayList apps = new java.util.ArrayList();
        java.util.ArrayList entries = new java.util.ArrayList();
        android.content.pm.PackageManager pm = context.getPackageManager();
        for (int i = 0; i < names.length; i++) {
            android.content.ComponentName name = android.content.ComponentName.unflattenFromString(names[i]);
            if (name == null) {
                continue;
            }
            com.midelor.compat.UserHandleCompat user = com.midelor.compat.UserHandleCompat.myUserHandle();
            // The record keeps its index i, so apps gets one record for each parsable name.
            // Entries are added only for names whose activity is still found.
            apps.add(new com.midelor.freestyle.util.FreeStyleAppInfo(i, new com.midelor.compat.ComponentKey(name, user)));
            try {
                android.content.pm.ActivityInfo info = pm.getActivityInfo(name, 0);
                unnamed.AppEntry entry = new unnamed.AppEntry(null, null, name.getPackageName(), null, null, null);
                entry.componentName = name;
                entry.user = user.getUser();
                entry.label = String.valueOf(info.loadLabel(pm));
                android.graphics.drawable.Drawable icon = info.loadIcon(pm);
                // Each size is at least 1 px, because a drawable with no intrinsic size reports
                // -1.
                entry.icon = androidx.core.graphics.drawable.DrawableKt.toBitmap(icon,
                        Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), null);
                entries.add(entry);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // an app that is gone leaves its cell out
            }
        }
        // There are at least as many cells as stored names. For example, 3 names and no stored
        // count give 8 cells.
        int count = Math.max(names.length, prefs.getInt(widgetId + "free_style_apps_count", 8));
        // The cells in rows of four, on the patterns' grid (eighths of the page; the default
        // variant's twentieths and eighteenths).
        int[][] cells = new int[count][];
        for (int i = 0; i < count; i++) {
            // Cell i sits in column i % 4 and row i / 4. For example, i = 5 gives {2, 3} on the
            // usual grid and {5, 6} for page variants above 15.
            cells[i] = pattern instanceof unnamed.FreeStylePageAdapter && ((unnamed.FreeStylePageAdapter) pattern).variant > 15
                    ? new int[]{(i % 4) * 5, (i / 4) * 6} : new int[]{(i % 4) * 2, (i / 4) * 2 + 1};
        }
        if (pattern instanceof unnamed.FreeStylePageAdapter) {
            unnamed.FreeStylePageAdapter page = (unnamed.FreeStylePageAdapter) pattern;
            // Page variants above 15 take the cells wrapped as a single page of a three-level
            // array; the other variants take the flat array.
            page.cellPositions = page.variant > 15 ? new int[][][]{cells} : cells;
        } else {
            ((unnamed.FreeStyleGridAdapter) pattern).cells = cells;
        }
        pattern.pageSize = pageSize;
        pattern.columnCount = 4;
        pattern.setItemCount(count);
        pattern.setAppList(apps);
        pattern.appEntries = entries;
        pattern.setShowLabels(true);
        // mode 1: a tap starts the cell's app
        pattern.resetPage();
        FrameLayout grid = new FrameLayout(context);
        for (int i = 0; i < pattern.getItemCount(); i++) {
            android.view.View cell = pattern.getItem(i);
            // A null item is skipped, which leaves its cell empty.
            if (cell == null) {
                continue;
            }
            unnamed.CellPosition position = pattern.getItemPosition(i);
            cell.setTranslationX(position.x);
            cell.setTranslationY(position.y);
            grid.addView(cell);
        }
        // Removes every child after child 0, the WidgetFrame added in the constructor, so a grid
        // shown earlier is gone before the new one is added.
        removeViews(1, getChildCount() - 1);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
