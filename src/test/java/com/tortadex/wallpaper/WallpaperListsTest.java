/*
 * Exercises the wallpaper list screens under Robolectric: the category list opened through
 * WallpaperListActivity.launch, the height of its cells, and the personal grid with its sort
 * order, prime marking and DIY entry. layOut measures and lays out a view at exactly 720 by 1280,
 * then idles the main looper so RecyclerView children exist before they are counted.
 * TopLikeRecyclerViewTest reuses it. entry reads the grid's private model by reflection, so the
 * model's order can be compared with what is drawn.
 */
package com.tortadex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.tortadex.R;
import com.tortadex.edit.EditActivity;
import com.tortadex.prefs.PictureEffectPrefs;
import com.tortadex.preview.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaperListsTest {

    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        // Idling after layout runs any work posted while the view laid itself out.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void categoryListShowsItsWallpapersAndGoesBack() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<WallpaperItem> items = new ArrayList<>();
        items.add(new WallpaperItem("sea"));
        items.add(new WallpaperItem("hills"));
        // launch starts the list screen from home. The started intent is then taken and used to
        // build the real activity, so the title and items reach it only through that intent.
        WallpaperListActivity.launch(home, "Nature", items);
        Intent intent = shadowOf(home).getNextStartedActivity();

        WallpaperListActivity activity = Robolectric.buildActivity(WallpaperListActivity.class, intent).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("Nature", toolbar.getTitle().toString());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        layOut(list);
        // Two items give exactly two children once laid out.
        assertEquals(2, list.getChildCount());

        // Tapping the second cell must start PreviewActivity.
        list.getChildAt(1).performClick();
        assertEquals(PreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The navigation button is found as any toolbar child with a content description or of
        // type ImageButton. Each match is clicked, after which the screen must be finishing.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i).getContentDescription() != null || toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cellsKeepTheItemHeightWithAndWithoutAPicture() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // A 360 by 640 PNG in the cache dir gives the first item a real picture file. The second
        // item has no path at all.
        File picture = new File(home.getCacheDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<WallpaperItem> items = new ArrayList<>();
        items.add(new WallpaperItem("sea"));
        items.get(0).setPath(picture.getPath());
        items.add(new WallpaperItem("hills"));
        WallpaperListActivity.launch(home, "Nature", items);
        WallpaperListActivity activity = Robolectric.buildActivity(WallpaperListActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        ImageView thumb = list.getChildAt(0).findViewById(R.id.iv_thumb);
        // The picture appears only after a delay, so this polls up to 50 times at 100 ms (about 5
        // s), laying out again each round, until the thumbnail reports the picture's 640 px
        // height.
        for (int i = 0; i < 50 && thumb.getDrawable().getIntrinsicHeight() != 640; i++) {
            Thread.sleep(100);
            layOut(list);
        }
        assertEquals(640, thumb.getDrawable().getIntrinsicHeight());
        // Both cells must be 200 dp tall whether or not they have a picture. At density 1.0 that
        // is 200 px, at 2.0 it is 400 px.
        int height = Math.round(200 * activity.getResources().getDisplayMetrics().density);
        assertEquals(height, list.getChildAt(0).getHeight());
        assertEquals(height, list.getChildAt(1).getHeight());
    }

    @Test
    public void mineGridListsNewestFirstAndGatesTheEntriesOnStorageAccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The update_time values 1, 3 and 2 make the order checkable: newest first gives b, c, a.
        // c is also in the used names, which is what marks it prime.
        PictureEffectPrefs.getPrefs(activity).edit().putString("pref_cached_wallpapers_json",
                "{\"data\":[{\"name\":\"a\",\"update_time\":1},{\"name\":\"b\",\"update_time\":3},"
                        + "{\"name\":\"c\",\"update_time\":2}]}")
                .putString("pref_used_wallpaper_names", "c;").commit();
        MineWallpaperRecyclerView grid = new MineWallpaperRecyclerView(activity, null);
        // Edit mode and sort mode 0 are set before the grid is attached and laid out.
        grid.setEditMode(true);
        grid.setSortMode(0);
        activity.setContentView(grid, new ViewGroup.LayoutParams(720, 1280));
        layOut(grid);

        WallpaperAdapter adapter = (WallpaperAdapter) grid.getAdapter();
        // Three stored wallpapers plus one extra entry at position 0 with view type 1, the DIY
        // entry tapped below. The wallpapers therefore sit at positions 1 to 3.
        assertEquals(4, adapter.getItemCount());
        assertEquals(1, adapter.getItemViewType(0));
        // Newest first; the one in use is marked prime and shows its overlay.
        WallpaperListModel.Entry first = entry(grid, 1), second = entry(grid, 2), third = entry(grid, 3);
        assertEquals("b c a", first.item.getName() + " " + second.item.getName() + " " + third.item.getName());
        assertTrue(second.item.isPrime());
        // Child 2 is c, the prime one, with its overlay visible. Child 1 is b, whose overlay is
        // INVISIBLE rather than GONE.
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.locked_overlay).getVisibility());
        assertEquals(View.INVISIBLE, grid.getChildAt(1).findViewById(R.id.locked_overlay).getVisibility());

        // The DIY entry asks for the pictures and videos first, and opens the editor once it may
        // read both.
        grid.getChildAt(0).performClick();
        // The first tap only requests permissions, with request code 100001 and READ_MEDIA_VIDEO
        // among them. Only after both media permissions are granted does the second tap start
        // EditActivity.
        assertEquals(100001, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_VIDEO));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        grid.getChildAt(0).performClick();
        assertEquals(EditActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the private state field as a WallpaperListModel and returns its entry at position.
     * Reflection failures become an AssertionError that carries the cause.
     */
    static WallpaperListModel.Entry entry(MineWallpaperRecyclerView grid, int position) {
        try {
            java.lang.reflect.Field field = MineWallpaperRecyclerView.class.getDeclaredField("state");
            field.setAccessible(true);
            return ((WallpaperListModel) field.get(grid)).getEntries().get(position);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
