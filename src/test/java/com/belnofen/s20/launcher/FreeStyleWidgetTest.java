/*
 * Checks the free-style widget: a desktop row of the free-style kind is added, its pattern and
 * apps are written to preferences and through AppFontRegistry, and the loader is run so the
 * desktop shows a FreeStyleWrapView. Each test reads the cell container, the widget's second
 * child, and clicks the cell with id 0 to see Notes started. The first test sets pattern 4 and
 * also checks cell count and placement; the second relies on the default pattern.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnofen.s20.widget.FreeStyleWrapView;
import com.midelor.compat.ComponentKey;
import com.midelor.compat.UserHandleCompat;
import com.midelor.freestyle.util.FreeStyleAppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

import unnamed.AppFontRegistry;

/** The free-style widget (kk kind 8091) shows its pattern's cells with its apps. */
@RunWith(RobolectricTestRunner.class)
public class FreeStyleWidgetTest {
    /**
     * The application context is used for the setup writes that the launcher's loader reads
     * afterwards.
     */
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void freeStyleWidgetShowsItsAppsInItsPatternAndStartsThem() throws Exception {
        LauncherTest.install(LauncherTest.NOTES, "Notes");
        Launcher launcher = LauncherTest.start();
        CustomWidgetsTest.addKKWidgetRow(context, 1003, LauncherKKWidgetHost.KIND_FREE_STYLE, 2);
        // pattern 4 of four cells, as the settings' save stores it; Notes in the first cell
        context.getSharedPreferences("free_style_share_pre", 4).edit()
                .putInt("1003free_style_switch_pattern", 4).putInt("1003free_style_apps_count", 4).commit();
        // Notes is saved at position 0, the first cell, which is the view with id 0 below.
        AppFontRegistry.saveWidgetApps(context, 1003, Arrays.asList(
                new FreeStyleAppInfo(0, new ComponentKey(LauncherTest.NOTES, UserHandleCompat.myUserHandle()))));
        launcher.getModel().startLoader();
        StartProgram.settle();
        // Drains the main looper so cell views posted after loading are in place.
        ShadowLooper.idleMainLooper();

        FreeStyleWrapView widget = (FreeStyleWrapView) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1003);
        ViewGroup cells = (ViewGroup) widget.getChildAt(1);
        assertEquals(4, cells.getChildCount());
        assertEquals("Notes", ((TextView) cells.findViewById(0).findViewById(R.id.label_view)).getText().toString());
        // the other cells are empty; each sits at its column of the pattern
        assertEquals(1, cells.getChildAt(1).getId());
        // Cell 1 sits two eighths of the widget width across: for a widget 800 wide that is 800 /
        // 8 * 2 = 200. Integer division runs first, so the expected value is rounded down before
        // doubling.
        assertEquals(widget.getWidth() / 8 * 2, (int) cells.getChildAt(1).getTranslationX());

        cells.findViewById(0).performClick();
        // The click must have started the Notes activity, read back from the shadow's queue of
        // started intents.
        assertEquals(LauncherTest.NOTES, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    @Test
    public void aCellTaggedWithItsComponentNameStartsItsApp() throws Exception {
        LauncherTest.install(LauncherTest.NOTES, "Notes");
        Launcher launcher = LauncherTest.start();
        // No pattern preferences are written for 1004, so the widget uses its default pattern.
        CustomWidgetsTest.addKKWidgetRow(context, 1004, LauncherKKWidgetHost.KIND_FREE_STYLE, 2);
        // the default pattern 0 tags its cells with the ComponentName, not the ComponentKey
        AppFontRegistry.saveWidgetApps(context, 1004, Arrays.asList(
                new FreeStyleAppInfo(0, new ComponentKey(LauncherTest.NOTES, UserHandleCompat.myUserHandle()))));
        launcher.getModel().startLoader();
        StartProgram.settle();
        ShadowLooper.idleMainLooper();

        FreeStyleWrapView widget = (FreeStyleWrapView) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1004);
        ((ViewGroup) widget.getChildAt(1)).findViewById(0).performClick();
        assertEquals(LauncherTest.NOTES, shadowOf(launcher).getNextStartedActivity().getComponent());
    }
}
