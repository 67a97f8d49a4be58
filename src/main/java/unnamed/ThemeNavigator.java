package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.welrovan.theme.store.ThemeSearchMainActivity;

/** Opens the theme store's pages. */
public final class ThemeNavigator {
    /** Opens the store at its tab of the kind (theme, wallpaper). */
    public static void open(Activity activity, String kind) {
        activity.startActivity(new Intent(activity, com.welrovan.theme.store.KKStoreTabHostActivity.class).putExtra("EXTRA_TAB_STRING", kind.toUpperCase()));
    }

    /** Opens the store's search for the kind of item (theme, wallpaper). */
    public static void openSearch(Activity activity, String kind) {
        activity.startActivity(new Intent(activity, ThemeSearchMainActivity.class).putExtra("search_type", kind));
    }
}
