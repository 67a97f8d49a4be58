package unnamed;

import android.content.Context;

import java.util.ArrayList;

/** The options of a child page, its listener and the chosen option. */
public final class ChildPageData {
    public final ArrayList items = new ArrayList();
    public Context context;
    public Object callback;
    public Object selectedItem;
}
