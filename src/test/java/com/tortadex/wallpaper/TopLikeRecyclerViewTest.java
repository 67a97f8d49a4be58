/*
 * Checks that the horizontal row fills its adapter from the online catalogue JSON stored in prefs,
 * and that it lays tiles out side by side. Four entries are stored, only one of them with a
 * preview, and EffectStorage.loadWallpapers turns the JSON into the items passed to setItems.
 */
package com.tortadex.wallpaper;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.tortadex.EffectStorage;
import com.tortadex.prefs.PictureEffectPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopLikeRecyclerViewTest {

    @Test
    public void rowShowsTheCatalogueWallpapersAsTiles() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PictureEffectPrefs.getPrefs(activity).edit().putString("pref_online_wallpapers_json",
                "{\"data\":[{\"name\":\"a\",\"preview\":\"file:///a.png\"},{\"name\":\"b\"},{\"name\":\"c\"},"
                        + "{\"name\":\"d\"}]}").commit();
        TopLikeRecyclerView row = new TopLikeRecyclerView(activity, null);
        activity.setContentView(row, new ViewGroup.LayoutParams(720, 400));
        row.setItems(EffectStorage.loadWallpapers(PictureEffectPrefs.getOnlineWallpapersJson(activity)));
        WallpaperListsTest.layOut(row);

        // All four entries become items, but at 720 px only three tiles are laid out as children.
        // The second tile starts at 720 / 3 = 240 on the top edge, which shows a single row.
        assertEquals(4, row.getAdapter().getItemCount());
        // One row, three tiles across the width.
        assertEquals(3, row.getChildCount());
        assertEquals(240, row.getChildAt(1).getLeft());
        assertEquals(0, row.getChildAt(1).getTop());
    }
}
