package unnamed;

import android.content.Context;
import android.os.Parcelable;

/** The theme store's wallpaper categories; a tap on one opens its wallpapers (OnClickAction kind 2). */
public final class CategoryHolder {
    public final Context context;
    public final Parcelable[] items;

    public CategoryHolder(Context context, Parcelable[] items) {
        this.context = context;
        this.items = items;
    }
}
