/*
 * Exercises click listeners by performing clicks on the views of real screens and checking the
 * outcome. Choosing a search widget style stores it under the widget id, sends a broadcast to the
 * launcher package and finishes the screen. A like on a theme download page raises the count by
 * one, and a second like lowers it back. A favourite on an installed theme is stored under its
 * package name. Scrolling the search results hides the soft keyboard.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnofen.s20.launcher.R;
import com.belnofen.s20.widget.search.SelectSearchStyleActivity;
import com.welrovan.theme.ThemeLikeStore;
import com.welrovan.theme.ThemeUtils;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The merged click listeners, through the screens that set them on their views. */
@RunWith(RobolectricTestRunner.class)
public class ClickHandlersTest {
    @Test
    public void searchWidgetStyleIsStoredForTheWidgetAndTheLauncherIsTold() {
        // The widget id (12) and the drop flag come in as extras and must come back out unchanged
        // on the broadcast.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), SelectSearchStyleActivity.class)
                .putExtra("appWidgetId", 12).putExtra("is_drop_widget", true);
        SelectSearchStyleActivity activity = Robolectric.buildActivity(SelectSearchStyleActivity.class, start).setup().get();
        activity.findViewById(R.id.search_style_google).performClick();

        // The style is stored in the "search_widget_pref" file, keyed by the widget id as a
        // string, here "12".
        assertEquals("google_style", activity.getSharedPreferences("search_widget_pref", 0).getString("12", null));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast sent is the one the click produced.
        Intent told = sent.get(sent.size() - 1);
        assertEquals("action_create_search_widget_view", told.getAction());
        // The broadcast is addressed to the launcher package explicitly, not left open to any
        // receiver.
        assertEquals("com.belnofen.s20.launcher", told.getPackage());
        assertEquals(12, told.getIntExtra("appWidgetId", 0));
        assertTrue(told.getBooleanExtra("is_drop_widget", false));
        // The screen finishes itself right after telling the launcher.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void likeOnTheThemeDownloadPageCountsOnceAndTogglesBack() {
        Context context = RuntimeEnvironment.getApplication();
        // The page starts from like_count 10, so one like shows 11 and a second like shows 10
        // again.
        Intent start = new Intent(context, ThemeDownloadActivity.class).putExtra("theme_id", "ocean").putExtra("like_count", 10);
        ThemeDownloadActivity page = Robolectric.buildActivity(ThemeDownloadActivity.class, start).setup().get();
        ImageView like = page.likeButton;
        TextView count = page.likeCountView;

        like.performClick();
        assertEquals("11", count.getText().toString());
        assertTrue(ThemeLikeStore.isLiked(context, "ocean"));
        // The stored count matches the shown one, 11, for theme "ocean".
        assertEquals(11, ThemeLikeStore.getLikeCount(context, 0, "ocean"));

        // A second click undoes the like: both the text and the stored count return to 10, and the
        // theme is no longer liked.
        like.performClick();
        assertEquals("10", count.getText().toString());
        assertEquals(10, ThemeLikeStore.getLikeCount(context, 0, "ocean"));
        assertTrue(!ThemeLikeStore.isLiked(context, "ocean"));
    }

    @Test
    public void favouriteOnAnInstalledThemesPageIsKeptUnderItsPackage() {
        Context context = RuntimeEnvironment.getApplication();
        Intent start = new Intent(context, ThemeApplyActivity.class).putExtra("theme_name", "Ocean")
                .putExtra("package_name", "com.example.ocean").putExtra("file_path", "/themes/ocean.apk");
        ThemeApplyActivity page = Robolectric.buildActivity(ThemeApplyActivity.class, start).setup().get();
        ((android.view.View) page.favoriteIcon.getParent()).performClick();

        assertTrue(ThemeUtils.isFavorite(context, "com.example.ocean"));
        assertEquals(1, ThemeUtils.getFavoriteCount(context, 0, "com.example.ocean"));
        assertEquals("1", page.favoriteCountText.getText().toString());
        // Favourites are kept as a string set named "favorites" in the "theme_favorite"
        // preferences, one entry per package name.
        assertTrue(context.getSharedPreferences("theme_favorite", 0).getStringSet("favorites", null).contains("com.example.ocean"));
    }

    @Test
    public void scrollingDownTheSearchResultsHidesTheKeyboard() {
        java.util.ArrayList<SearchInfo> apps = new java.util.ArrayList<>();
        // 200 entries make the result list tall enough to scroll by 120 pixels.
        for (int i = 0; i < 200; i++) {
            SearchInfo app = new SearchInfo();
            app.title = "App " + i;
            apps.add(app);
        }
        ((com.belnofen.s20.launcher.LauncherApplication) RuntimeEnvironment.getApplication()).setRecentApps(apps);
        com.example.search.SearchActivity page = Robolectric.buildActivity(com.example.search.SearchActivity.class).setup().get();
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager)
                page.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is shown first, so that hiding it can be observed.
        page.mSearchBox.requestFocus();
        keyboard.showSoftInput(page.mSearchBox, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        androidx.recyclerview.widget.RecyclerView results = (androidx.recyclerview.widget.RecyclerView) page.binding.resultView;
        results.scrollBy(0, 120);
        // Runs the scroll callbacks posted to the main looper before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // This confirms the list really moved, so a hidden keyboard is due to the scroll.
        assertTrue(results.computeVerticalScrollOffset() > 0);
        assertTrue(!shadowOf(keyboard).isSoftInputVisible());
    }
}
