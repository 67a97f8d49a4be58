package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.welrovan.theme.store.ThemeSearchMainActivity;

/** Opens the theme store's pages. */
public final class ThemeNavigator {
    /** Opens the store's search for the kind of item (theme, wallpaper). */
    public static void openSearch(Activity activity, String kind) {
        activity.startActivity(new Intent(activity, ThemeSearchMainActivity.class).putExtra("search_type", kind));
    }
}
