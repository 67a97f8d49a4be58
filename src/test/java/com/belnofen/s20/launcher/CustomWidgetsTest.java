/*
 * Tests of the launcher's built-in widgets on the desktop, plus the static row writers that the
 * other widget tests also call. addWidgetRow turns a registry widget's info into a favorites row
 * at a chosen cell. addKKWidgetRow writes a KK widget row whose appWidgetId carries the widget
 * kind. Each test inserts rows, starts the loader, and settles. It then finds the views on screen
 * 1 by row id and checks their type, cell, and reaction to broadcasts or taps.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.AlarmClock;
import android.view.View;
import android.widget.TextView;

import com.belnofen.s20.launcher.widget.CustomWidgetRegistry;
import com.belnofen.s20.widget.BatteryWidgetView;
import com.belnofen.s20.widget.FreeStyleWrapView;
import com.belnofen.s20.widget.flip.FlipWidgetView;
import com.welrovan.cmnwidgetsdk.view.CircularProgressBarView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ClockWidget3;
import unnamed.PhotoWidgetView;
import unnamed.WeatherWidgetHolder;

/** The launcher's built-in widgets (CustomWidgetRegistry) on the desktop. */
@RunWith(RobolectricTestRunner.class)
public class CustomWidgetsTest {
    /**
     * Prefixed to names such as "ClockWidgets$OSClockWidget" to form the class name the registry
     * is keyed by.
     */
    static final String PKG = "com.belnofen.s20.launcher.widget.";
    final Context context = RuntimeEnvironment.getApplication();

    /** Writes the desktop row of the built-in widget at the cell, as its info gives it. */
    static void addWidgetRow(Context context, long id, String className, int cellX, int cellY) {
        // The registry returns null for an empty name, as asserted in the first test.
        CustomAppWidget widget = CustomWidgetRegistry.getInstance().findByClassName(PKG + className);
        LauncherAppWidgetInfo info = widget.getInfo();
        // Only container, screen and cell are overwritten; the spans stay as the info gives them,
        // so the photo widget lands as 2x2.
        info.container = LauncherSettings$Favorites.CONTAINER_DESKTOP;
        info.screenId = 1;
        info.cellX = cellX;
        info.cellY = cellY;
        ContentValues values = new ContentValues();
        info.onAddToDatabase(values);
        // Put after onAddToDatabase, so these three values replace whatever it wrote for them.
        values.put("_id", id);
        values.put("appWidgetId", info.appWidgetId);
        values.put("appWidgetProvider", info.providerName.flattenToString());
        // The row only appears on the desktop after startLoader reloads the model.
        context.getContentResolver().insert(LauncherSettings$Favorites.CONTENT_URI, values);
    }

    static void addKKWidgetRow(Context context, long id, int kind, int cellY) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("itemType", LauncherSettings$Favorites.ITEM_TYPE_KK_WIDGET);
        values.put("container", LauncherSettings$Favorites.CONTAINER_DESKTOP);
        values.put("screen", 1);
        values.put("cellX", 0);
        values.put("cellY", cellY);
        // KK rows take the full 4x1 width at the left edge.
        values.put("spanX", 4);
        values.put("spanY", 1);
        // For KK rows this column holds the widget kind, not a host-allocated id.
        values.put("appWidgetId", kind);
        context.getContentResolver().insert(LauncherSettings$Favorites.CONTENT_URI, values);
    }

    @Test
    public void desktopRowsOfBuiltInWidgetsShowTheirViewsAtTheirCells() throws Exception {
        Launcher launcher = LauncherTest.start();
        addWidgetRow(context, 1001, "GalleryPhotoWidgets$OSPhotoWidgetImpl", 2, 3);
        addWidgetRow(context, 1002, "WeatherWidgets$OSWeatherWidget", 0, 3);
        addKKWidgetRow(context, 1003, LauncherKKWidgetHost.KIND_FREE_STYLE, 4);
        // a provider of another package is no built-in widget
        ContentValues other = new ContentValues();
        // A provider in package com.example with a built-in class name is not treated as built-in,
        // and loads as a TextView (checked below).
        other.put("_id", 1004);
        other.put("itemType", LauncherSettings$Favorites.ITEM_TYPE_APPWIDGET);
        other.put("container", LauncherSettings$Favorites.CONTAINER_DESKTOP);
        other.put("screen", 1);
        other.put("cellX", 0);
        other.put("cellY", 4);
        other.put("appWidgetId", -2);
        other.put("appWidgetProvider", "com.example/" + PKG + "GalleryPhotoWidgets$OSPhotoWidgetImpl");
        context.getContentResolver().insert(LauncherSettings$Favorites.CONTENT_URI, other);
        launcher.getModel().startLoader();
        StartProgram.settle();

        CellLayout page = launcher.mWorkspace.getScreenWithId(1);
        View photo = LauncherTest.findItem(page, 1001);
        assertTrue(String.valueOf(photo), photo instanceof PhotoWidgetView);
        CellLayout.LayoutParams lp = (CellLayout.LayoutParams) photo.getLayoutParams();
        // Cell 2,3 comes from the test; 2x2 comes from the registry info.
        assertEquals("2,3 2x2", lp.cellX + "," + lp.cellY + " " + lp.cellHSpan + "x" + lp.cellVSpan);

        View weather = LauncherTest.findItem(page, 1002);
        assertTrue(weather instanceof WeatherWidgetHolder);
        // no city saved yet
        assertEquals(context.getString(R.string.weather_choose_city), ((TextView) weather.findViewById(R.id.city_name)).getText().toString());

        assertTrue(LauncherTest.findItem(page, 1003) instanceof FreeStyleWrapView);
        assertTrue(LauncherTest.findItem(page, 1004) instanceof TextView);
        assertNull(CustomWidgetRegistry.getInstance().findByClassName(""));
    }

    /**
     * Only the level extra is set: 42 shows "42%", and 77 also sets the battery drawable level to
     * 7700 (level × 100) and the ring's progress to 77.
     */
    static Intent battery(int level) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level);
    }

    @Test
    public void batteryWidgetFollowsTheBatteryBroadcasts() throws Exception {
        // Sent sticky before the widget registers, so the level is already there when it does.
        context.sendStickyBroadcast(battery(42));
        Launcher launcher = LauncherTest.start();
        addWidgetRow(context, 1001, "BatterySwitchWidgets$BatteryWidget", 0, 3);
        launcher.getModel().startLoader();
        StartProgram.settle();
        BatteryWidgetView widget = (BatteryWidgetView) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1001);
        // the current level shows at once
        assertEquals("42%", widget.controller.percentText.getText().toString());
        context.sendStickyBroadcast(battery(77));
        ShadowLooper.idleMainLooper();
        assertEquals("77%", widget.controller.percentText.getText().toString());
        assertEquals(7700, widget.controller.batteryImage.getDrawable().getLevel());
        assertEquals(77, ((CircularProgressBarView) widget.controller.progressViews.get(0)).getProgress());
        // off the desktop it stops following
        launcher.mWorkspace.getScreenWithId(1).removeAllItems();
        context.sendStickyBroadcast(battery(10));
        ShadowLooper.idleMainLooper();
        assertEquals("77%", widget.controller.percentText.getText().toString());
    }

    @Test
    public void digitalClockWidgetOpensTheClockApp() throws Exception {
        ComponentName alarms = new ComponentName("com.example.clock", "com.example.clock.Alarms");
        // An activity with an ACTION_SHOW_ALARMS filter gives the clock's click overlay something
        // to open.
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(alarms);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(alarms, new IntentFilter(AlarmClock.ACTION_SHOW_ALARMS));
        Launcher launcher = LauncherTest.start();
        addWidgetRow(context, 1001, "ClockWidgets$OSDigitalClockWidget4x2", 0, 3);
        launcher.getModel().startLoader();
        StartProgram.settle();
        ClockWidget3 clock = (ClockWidget3) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1001);
        assertTrue(clock.largeText instanceof android.widget.TextClock);
        clock.clickOverlay.performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher).getNextStartedActivity().getAction());
    }

    @Test
    public void flipWidgetShowsTheWidgetsItHoldsOneAtATime() throws Exception {
        Launcher launcher = LauncherTest.start();
        // the flip widget of row 1001 holds a photo widget and the kk clock
        FlipWidgetView.saveWidgetIds(launcher, new ArrayList<>(Arrays.asList(0, LauncherKKWidgetHost.KIND_CLOCK)),
                new ArrayList<>(Arrays.asList(-2, 0)),
                new ArrayList<>(Arrays.asList(PKG + "GalleryPhotoWidgets$OSPhotoWidgetImpl", "")), 1001);
        // The saved lists are parallel, one entry per held widget: kinds 0 and KIND_CLOCK, ids -2
        // and 0, class names photo and empty. They are saved under 1001, the same id as this row.
        addWidgetRow(context, 1001, "GalleryPhotoWidgets$FlipWidgetSmall", 0, 3);
        launcher.getModel().startLoader();
        StartProgram.settle();
        FlipWidgetView flip = (FlipWidgetView) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1001);
        // There is one child per held widget; only the first starts visible. flipNext shows the
        // next child and wraps to the first after the last.
        assertEquals(2, flip.getChildCount());
        assertTrue(flip.getChildAt(0) instanceof PhotoWidgetView);
        assertEquals(View.VISIBLE, flip.getChildAt(0).getVisibility());
        assertEquals(View.GONE, flip.getChildAt(1).getVisibility());
        flip.flipNext();
        assertEquals(View.GONE, flip.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, flip.getChildAt(1).getVisibility());
        flip.flipNext();
        assertEquals(View.VISIBLE, flip.getChildAt(0).getVisibility());
    }
}
