package unnamed;

import android.content.Context;

/**
 * A paged grid of items: mode 0 hands a tap to onItemClicked, mode 1 starts the tapped app
 * (ViewActionListener kind 1); clickedId is the tapped view's id.
 */
public abstract class PagedGridBase {
    public final Context context;
    public int mode;
    public int clickedId;

    public PagedGridBase(Context context) {
        this.context = context;
    }

    /** The host's handling of a tap in mode 0 (the free-style settings pick the app of cell clickedId). */
    public Runnable onItemClick;

    public void onItemClicked() {
        if (onItemClick != null) {
            onItemClick.run();
        }
    }

    // A free-style pattern (FreeStylePageAdapter, FreeStyleGridAdapter): the cells' scale, the
    // page's side in pixels, the widget's apps (FreeStyleAppInfo) and the installed apps they name
    // (AppEntry); a tap on a cell goes through clickHandler.
    public float scale = 1f;
    public int pageSize;
    public int columnCount;
    public java.util.ArrayList appList = new java.util.ArrayList();
    public java.util.ArrayList appEntries = new java.util.ArrayList();
    public android.view.View.OnTouchListener touchHandler;
    public final ViewActionListener clickHandler = new ViewActionListener(1, this);

    /** The app's icon as the bitmap a cell shows. */
    public static android.graphics.Bitmap toBitmap(android.graphics.Bitmap icon) {
        return icon;
    }

    /** The pattern's id, stored as the widget's switch pattern ("free_style_switch_pattern"). */
    public int getSwitchPattern() {
        return getCellSize();
    }

    public int getAppsCount() {
        return getItemCount();
    }

    public abstract int getItemCount();

    public abstract int getColumnCount();

    public abstract void setItemCount(int count);

    public abstract int getCellSize();

    public abstract CellPosition getItemPosition(int position);

    public abstract android.view.View getItem(int position);

    public abstract void resetPage();

    public abstract void setAppList(java.util.ArrayList apps);

    public abstract void setShowLabels(boolean showLabels);
}
