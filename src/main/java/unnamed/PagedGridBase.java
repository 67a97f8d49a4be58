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

    public abstract void onItemClicked();
}
