/*
 * Adds and removes ids in the stored set under liked, and keeps a separate boolean flag for each
 * id.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** The store items that the user liked (ThemeLikePage), kept in the preferences like_records under their ids. */
public final class LikeRecords {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("like_records", Context.MODE_PRIVATE);
    }

    public static void add(Context context, ThemeLikePage.Item item) {
        // The stored set is copied before editing because SharedPreferences forbids changing the
        // set it returns.
        Set<String> ids = new HashSet<>(prefs(context).getStringSet("liked", new HashSet<>()));
        ids.add(item.id);
        prefs(context).edit().putStringSet("liked", ids).apply();
    }

    public static void remove(Context context, ThemeLikePage.Item item) {
        Set<String> ids = new HashSet<>(prefs(context).getStringSet("liked", new HashSet<>()));
        ids.remove(item.id);
        prefs(context).edit().putStringSet("liked", ids).apply();
    }

    public static void setLiked(Context context, String id, boolean liked) {
        // The flag uses its own key, so id 42 gives liked_42; add and remove do not change it.
        prefs(context).edit().putBoolean("liked_" + id, liked).apply();
    }
}
