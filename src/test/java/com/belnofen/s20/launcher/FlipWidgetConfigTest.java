/*
 * Exercises the flip widget's settings sheet. Each test first saves the held widgets for flip
 * widget 1001, adds a desktop row with that id and runs the loader, so the workspace holds a
 * FlipWidgetView. The sheet is then opened on that view. Its RecyclerView is measured and laid out
 * by hand so that view holders exist. Each action (drag, remove, add) is checked against the
 * adapter count and against the provider list read back through FlipWidgetView.loadWidgetIds. A
 * second test puts a weather widget in a flip and checks that it gets a real size on the desktop
 * and in the sheet.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.databinding.FlipWidgetConfigLayoutBinding;
import com.belnofen.s20.launcher.widget.CustomWidgetRegistry;
import com.belnofen.s20.widget.BatteryWidgetView;
import com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet;
import com.belnofen.s20.widget.flip.FlipWidgetView;
import com.belnofen.s20.widget.weather.WeatherWidgetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.PhotoRunnable;
import unnamed.PhotoWidgetView;

/** The flip widget's settings sheet lists the widgets the flip widget holds, reorders, removes and adds them. */
@RunWith(RobolectricTestRunner.class)
public class FlipWidgetConfigTest {
    /**
     * Package prefix shared with CustomWidgetsTest; each provider name below appends a nested
     * class name to it.
     */
    static final String PKG = CustomWidgetsTest.PKG;

    /**
     * Reads back the provider class names stored for flip widget 1001; the two throwaway lists
     * receive the other two saved lists, which these tests never check.
     */
    static ArrayList<String> savedProviders(Launcher launcher) {
        ArrayList<String> providers = new ArrayList<>();
        FlipWidgetView.loadWidgetIds(launcher, new ArrayList<>(), new ArrayList<>(), providers, 1001);
        return providers;
    }

    @Test
    public void sheetListsReordersAndRemovesTheHeldWidgets() throws Exception {
        Launcher launcher = LauncherTest.start();
        // Three held widgets, each with 0 in both of the first two lists; the provider order here
        // (photo, battery, gallery) is the order the sheet starts with.
        FlipWidgetView.saveWidgetIds(launcher, new ArrayList<>(Arrays.asList(0, 0, 0)), new ArrayList<>(Arrays.asList(0, 0, 0)),
                new ArrayList<>(Arrays.asList(PKG + "GalleryPhotoWidgets$OSPhotoWidgetImpl", PKG + "BatterySwitchWidgets$BatteryWidget",
                        PKG + "GalleryPhotoWidgets$OSGalleryWidgetImpl")), 1001);
        // The row uses id 1001, the same id the held widgets were saved under, so the loaded flip
        // widget finds them.
        CustomWidgetsTest.addWidgetRow(launcher, 1001, "GalleryPhotoWidgets$FlipWidgetSmall", 0, 3);
        launcher.getModel().startLoader();
        StartProgram.settle();
        // The loader puts the flip widget on screen 1, where findItem finds it by its row id.
        FlipWidgetView flip = (FlipWidgetView) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1001);
        ItemInfo row = (ItemInfo) flip.getTag();

        // The sheet gets the flip widget's id and the span of its desktop row.
        FlipWidgetConfigBottomSheet sheet = new FlipWidgetConfigBottomSheet(launcher, flip.flipWidgetId, row.spanX, row.spanY, 200, 200);
        sheet.show(launcher.getSupportFragmentManager(), FlipWidgetConfigBottomSheet.TAG);
        StartProgram.settle();
        RecyclerView list = FlipWidgetConfigBottomSheet.getBinding(sheet).widgetRv;
        // A RecyclerView creates view holders only once laid out, so it is measured 1080 wide and
        // at most 2000 tall before any holder is looked up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The progress view is gone once the held widgets have loaded.
        assertEquals(View.GONE, FlipWidgetConfigBottomSheet.getBinding(sheet).widgetCfgProgress.getVisibility());
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(3, FlipWidgetConfigBottomSheet.getWidgetItemList(sheet).size());
        // The same list is read again after the move, where index 0 has become the battery view,
        // so the sheet reorders this list in place.
        ArrayList views = FlipWidgetConfigBottomSheet.getViews(sheet);
        assertTrue(views.get(0) instanceof PhotoWidgetView);
        assertTrue(views.get(1) instanceof BatteryWidgetView);

        // the first widget is dragged below the second
        new PhotoRunnable(26, sheet).onItemMove(list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        assertEquals(Arrays.asList(PKG + "BatterySwitchWidgets$BatteryWidget", PKG + "GalleryPhotoWidgets$OSPhotoWidgetImpl",
                PKG + "GalleryPhotoWidgets$OSGalleryWidgetImpl"), savedProviders(launcher));
        assertTrue(views.get(0) instanceof BatteryWidgetView);

        // the remove button of the (now) second widget drops the photo widget
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.flip_widget_item_remove).performClick();
        assertEquals(Arrays.asList(PKG + "BatterySwitchWidgets$BatteryWidget", PKG + "GalleryPhotoWidgets$OSGalleryWidgetImpl"), savedProviders(launcher));
        assertEquals(2, list.getAdapter().getItemCount());

        // "Add widget" lists the widgets that fit; the photo widget picked there joins again
        FlipWidgetConfigLayoutBinding binding = FlipWidgetConfigBottomSheet.getBinding(sheet);
        // Add widget shows a container whose content view's first child holds one TextView per
        // offered widget; the loop below clicks the one whose text equals the photo widget's
        // label.
        binding.flipWidgetAdd.performClick();
        assertEquals(View.VISIBLE, binding.flipWidgetContainer.getVisibility());
        // The label comes from the registry, so the match follows whatever label the photo widget
        // carries.
        String photo = CustomWidgetRegistry.getInstance().findByClassName(PKG + "GalleryPhotoWidgets$OSPhotoWidgetImpl").getLabel();
        ViewGroup lines = (ViewGroup) ((ViewGroup) binding.flipWidgetContainer.getContentView()).getChildAt(0);
        for (int i = 0; i < lines.getChildCount(); i++) {
            if (photo.contentEquals(((TextView) lines.getChildAt(i)).getText())) {
                lines.getChildAt(i).performClick();
                break;
            }
        }
        // The re-added photo widget joins at the end, index 2, after battery and gallery.
        assertEquals(PKG + "GalleryPhotoWidgets$OSPhotoWidgetImpl", savedProviders(launcher).get(2));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /**
     * Measures exactly width wide and at most height tall, then lays out from the top-left at the
     * measured height, the same steps the first test writes inline.
     */
    static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, width, view.getMeasuredHeight());
    }

    @Test
    public void weatherWidgetInAFlipLaysOutOnTheDesktopAndInTheSheet() throws Exception {
        Launcher launcher = LauncherTest.start();
        // Two held widgets: battery first, weather second.
        FlipWidgetView.saveWidgetIds(launcher, new ArrayList<>(Arrays.asList(0, 0)), new ArrayList<>(Arrays.asList(0, 0)),
                new ArrayList<>(Arrays.asList(PKG + "BatterySwitchWidgets$BatteryWidget", PKG + "WeatherWidgets$OSWeatherWidget")), 1001);
        CustomWidgetsTest.addWidgetRow(launcher, 1001, "GalleryPhotoWidgets$FlipWidgetSmall", 0, 3);
        launcher.getModel().startLoader();
        StartProgram.settle();
        FlipWidgetView flip = (FlipWidgetView) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1001);
        // Flips once past the battery widget; child 1 is expected to be the weather view.
        flip.flipNext();
        assertTrue(flip.getChildAt(1) instanceof WeatherWidgetView);
        // Only after layout do the city and temperature views have a measured size, which the next
        // two asserts require to be above zero.
        layOut(flip, 500, 500);
        assertTrue(flip.getChildAt(1).findViewById(R.id.city_name).getMeasuredWidth() > 0);
        assertTrue(flip.getChildAt(1).findViewById(R.id.temperature_text).getMeasuredHeight() > 0);

        ItemInfo row = (ItemInfo) flip.getTag();
        FlipWidgetConfigBottomSheet sheet = new FlipWidgetConfigBottomSheet(launcher, flip.flipWidgetId, row.spanX, row.spanY, 200, 200);
        sheet.show(launcher.getSupportFragmentManager(), FlipWidgetConfigBottomSheet.TAG);
        StartProgram.settle();
        RecyclerView list = FlipWidgetConfigBottomSheet.getBinding(sheet).widgetRv;
        layOut(list, 1080, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        // Weather is the second held widget, so it is index 1 of the sheet's views.
        View weather = (View) FlipWidgetConfigBottomSheet.getViews(sheet).get(1);
        assertTrue(weather instanceof WeatherWidgetView);
        assertTrue(weather.findViewById(R.id.city_name).getMeasuredWidth() > 0);
    }
}
