/*
 * Robolectric tests of the icon editor dialog, which offers colour, shape and sticker tabs. Each
 * test opens the editor over the launcher, taps cells in a tab's grid, and waits for the first
 * dock icon's bitmap to be replaced. It then reads pixels from the new bitmap, dismisses the
 * editor, and checks the stored preferences and the model's IconCache. The sticker tests start a
 * local StyleServer first and write its port into files_server_url before the launcher starts, so
 * the editor loads its sticker list from that server. The helpers poll by sleeping real time for
 * background work, then idling the main looper so posted results reach the views.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.belnofen.s20.launcher.dialog.ColorPickerHubCallback;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import styleserver.StyleServer;

/**
 * Native graphics mode makes Bitmap drawing produce real pixels, which every getPixel assert
 * depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorIconEditTest {
    /**
     * Polls up to 800 times at 25 ms, about 20 seconds. After each sleep it idles the main looper,
     * and the final assert fails the test if the condition never became true.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Compound drawables come in left, top, right, bottom order, so index 1 is the icon above the
     * label. Callers detect a change by reference (!=), so a newly set Bitmap object counts as a
     * change.
     */
    static Bitmap icon(TextView view) {
        return ((BitmapDrawable) view.getCompoundDrawables()[1]).getBitmap();
    }

    /** The page's grid of options: the RecyclerView inside the ViewPager2's page. */
    static RecyclerView grid(ColorIconEditBottomDialogFragment fragment, int page) {
        // ViewPager2 keeps its pages in an internal RecyclerView as its first child.
        // findViewHolderForAdapterPosition returns null until that page is bound, so callers
        // select the page and idle first.
        RecyclerView pages = (RecyclerView) fragment.binding.viewPager.getChildAt(0);
        View view = pages.findViewHolderForAdapterPosition(page).itemView;
        // A page may be the grid itself or a container whose first child is the grid.
        return view instanceof RecyclerView ? (RecyclerView) view : (RecyclerView) ((ViewGroup) view).getChildAt(0);
    }

    /** The launcher, with its style files served by server. */
    static Launcher launcherWithStyles(HttpServer server) throws InterruptedException {
        // commit writes synchronously, so the URL is stored before the launcher's setup reads it.
        // The port is taken from the running server because the server binds to a port the system
        // picks.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("files_server_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        StartProgram.settle();
        return launcher;
    }

    /** The icon editor shown over the launcher. */
    static ColorIconEditBottomDialogFragment open(Launcher launcher) {
        ColorIconEditBottomDialogFragment fragment = new ColorIconEditBottomDialogFragment();
        // An empty callback gives the fragment a callback object without adding any reaction to
        // the choices.
        fragment.setColorCallback(new ColorPickerHubCallback() {});
        fragment.show(launcher.getSupportFragmentManager(), "ColorIconEdit");
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** The sticker page's grid, laid out once its three rows have arrived. */
    static RecyclerView stickers(ColorIconEditBottomDialogFragment fragment) throws InterruptedException {
        // smoothScroll false jumps straight to the sticker tab, and idling lets its page bind.
        fragment.binding.viewPager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        RecyclerView stickers = grid(fragment, 2);
        // Three items means the list has arrived: "None" plus the two decorations served by the
        // style server. Measuring 1080 px wide and at most 4000 px tall, then laying out, creates
        // the view holders that callers look up by position.
        waitFor(() -> stickers.getAdapter() != null && stickers.getAdapter().getItemCount() == 3);
        stickers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        stickers.layout(0, 0, 1080, stickers.getMeasuredHeight());
        return stickers;
    }

    @Test
    public void chosenColourAndShapePreviewOnTheDockAndAreStoredOnDismiss() throws Exception {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        StartProgram.settle();
        // The hotseat's first child is the dock icon whose bitmap shows each preview.
        BubbleTextView dockIcon = (BubbleTextView) launcher.getHotseat().getLayout().getShortcutsAndWidgets().getChildAt(0);
        Bitmap before = icon(dockIcon);

        ColorIconEditBottomDialogFragment fragment = open(launcher);
        // this launcher shows the colour config, shape and sticker tabs
        assertEquals(3, fragment.binding.tabLayout.getTabCount());
        assertEquals("Color config", fragment.binding.tabLayout.getTabAt(0).getText());

        // "Unicolor": the dock icon is drawn in the wallpaper scheme's colours
        grid(fragment, 0).getChildAt(0).performClick();
        // Also waiting for getRefreshLing to turn false means the colour cache has finished
        // updating before its schemes are read.
        waitFor(() -> icon(dockIcon) != before && !fragment.getRefreshLing());
        IconCache colorCache = fragment.colorCache;
        // The OR forces full alpha so the value compares with an opaque pixel, e.g. 0x00336699 |
        // 0xFF000000 = 0xFF336699.
        int background = colorCache.colorSchemes.get(0).bgOptions.get(0).getColors()[0] | 0xFF000000;
        Bitmap coloured = icon(dockIcon);
        assertEquals(background, coloured.getPixel(1, 1));

        // a shape: "circle", the fourth, leaves the corners empty
        fragment.binding.viewPager.setCurrentItem(1, false);
        ShadowLooper.idleMainLooper();
        // Child 3 is the fourth shape, "circle".
        grid(fragment, 1).getChildAt(3).performClick();
        waitFor(() -> icon(dockIcon) != coloured);
        // A circle leaves the corner pixel (1,1) transparent, while (width/2, 3), near the top
        // edge's middle, lies inside the circle and keeps the background colour.
        assertEquals(Color.TRANSPARENT, icon(dockIcon).getPixel(1, 1));
        assertEquals(background, icon(dockIcon).getPixel(coloured.getWidth() / 2, 3));

        // The choices are stored only on dismiss; idling runs the work the dismiss posts.
        fragment.dismiss();
        ShadowLooper.idleMainLooper();
        assertEquals(IconCache.WALLPAPER_ADAPTER, SettingData.getThemePackageName(launcher));
        IconCache modelCache = launcher.getModel().mIconCache;
        assertEquals(IconCache.WALLPAPER_ADAPTER, modelCache.mThemePkgName);
        String schemes = launcher.getSharedPreferences("com.belnofen.s20.launcher.prefs", Context.MODE_PRIVATE)
                .getString("theme_customization_overlay_packages", null);
        // The chosen scheme is stored as a JSON array holding one entry.
        assertEquals(1, new JSONArray(schemes).length());
        // the model's cache reads the stored schemes and shape back
        assertEquals(background, modelCache.colorSchemes.get(0).bgOptions.get(0).getColors()[0] | 0xFF000000);
        assertEquals("circle", modelCache.iconPackConfig.shapes.get(0).getShapeType());
        assertTrue(modelCache.mHadChangeTheme);
        assertNotEquals(before, icon(dockIcon));
    }

    @Test
    public void stickersComeFromTheServerAndThePickedOnePreviewsAndIsStored() throws Exception {
        // The try/finally stops the server even when an assert fails, so its port and threads
        // don't outlive the test.
        HttpServer server = StyleServer.start(0, StyleServer.DATA);
        try {
            Launcher launcher = launcherWithStyles(server);
            BubbleTextView dockIcon = (BubbleTextView) launcher.getHotseat().getLayout().getShortcutsAndWidgets().getChildAt(0);
            ColorIconEditBottomDialogFragment fragment = open(launcher);
            Bitmap before = icon(dockIcon);
            grid(fragment, 0).getChildAt(0).performClick();
            waitFor(() -> icon(dockIcon) != before);
            // The icon width places the badge probe: for a 160 px icon, (size*4/5, size/5) is
            // (128, 32), in the top right area.
            int size = icon(dockIcon).getWidth();

            // "None", then the two decorations of styles.csv
            RecyclerView stickers = stickers(fragment);
            // Position 0 is "None", so position 1 is the first served decoration.
            assertEquals("star_badge.png", ((TextView) stickers.findViewHolderForAdapterPosition(1).itemView).getText().toString());

            // the star badge (a yellow diamond) is drawn in the icon's top right corner
            stickers.findViewHolderForAdapterPosition(1).itemView.performClick();
            // 0xFFFDD835 is the badge's opaque yellow; waiting for that pixel shows the sticker
            // has been drawn onto the preview.
            waitFor(() -> icon(dockIcon).getPixel(size * 4 / 5, size / 5) == 0xFFFDD835);

            fragment.dismiss();
            ShadowLooper.idleMainLooper();
            assertTrue(launcher.getSharedPreferences("com.belnofen.s20.launcher.prefs", Context.MODE_PRIVATE)
                    .getString("theme_icon_decorator", "").contains("star_badge"));
            // The stored decoration title has no file extension.
            assertEquals("star_badge", launcher.getModel().mIconCache.iconPackConfig.iconDecOptions.get(0).decTitle);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aStickerPickedBeforeAnyColourPreviewsAndTheThemeIsStored() throws Exception {
        // Same setup as the previous test, but no colour or shape is tapped before the sticker.
        HttpServer server = StyleServer.start(0, StyleServer.DATA);
        try {
            Launcher launcher = launcherWithStyles(server);
            BubbleTextView dockIcon = (BubbleTextView) launcher.getHotseat().getLayout().getShortcutsAndWidgets().getChildAt(0);
            ColorIconEditBottomDialogFragment fragment = open(launcher);

            // straight to the sticker tab: the star badge without a colour or shape first
            RecyclerView stickers = stickers(fragment);
            stickers.findViewHolderForAdapterPosition(1).itemView.performClick();
            // the star badge's yellow lands in the previewed icon's top right corner
            waitFor(() -> icon(dockIcon).getPixel(icon(dockIcon).getWidth() * 4 / 5, icon(dockIcon).getWidth() / 5) == 0xFFFDD835);

            // the sticker alone is a choice: dismissing stores the wallpaper adapter theme
            fragment.dismiss();
            ShadowLooper.idleMainLooper();
            // A sticker chosen alone is still stored as the wallpaper adapter theme, both in
            // settings and in the model's cache.
            assertEquals(IconCache.WALLPAPER_ADAPTER, SettingData.getThemePackageName(launcher));
            assertEquals(IconCache.WALLPAPER_ADAPTER, launcher.getModel().mIconCache.mThemePkgName);
        } finally {
            server.stop(0);
        }
    }
}
