/*
 * Robolectric tests of the compose widget's style picker. A ComposeWidget row is added and the
 * model reloaded; tapping the widget shows a bottom dialog tagged compose_widget_styles. The tests
 * wait for the dialog's progress view to be GONE, then count and tap the entries of its list. One
 * test serves styles from a local StyleServer. The other points the URL preference at a port with
 * no listener, so only the built-in styles are listed.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.widget.CalendarWidgets;
import com.belnofen.s20.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.belnofen.s20.launcher.widget.ComposeWidgetView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import styleserver.StyleServer;

/** The compose widget's style picker, opened by a tap on the widget, against the style server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class ComposeWidgetStylesTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept in a field so stopServer can stop it even when an assert fails; it stays null in the
     * test without a server.
     */
    HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Polls up to 250 times at 20 ms, about 5 seconds, idling the main looper between sleeps.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Taps the compose widget of row 1001 and waits for its picker's list to show. */
    ComposeWidgetBottomDialogFragment openPicker(ComposeWidgetView widget, Launcher launcher) throws Exception {
        widget.performClick();
        ShadowLooper.idleMainLooper();
        ComposeWidgetBottomDialogFragment picker = (ComposeWidgetBottomDialogFragment)
                launcher.getSupportFragmentManager().findFragmentByTag("compose_widget_styles");
        View progress = picker.getView().findViewById(R.id.progress);
        // A GONE progress view means loading has ended, whether the server answered or the fetch
        // failed.
        await(() -> progress.getVisibility() == View.GONE);
        return picker;
    }

    /** Lays the picker's list out and taps the style at position. */
    static void tapStyle(ComposeWidgetBottomDialogFragment picker, int position) {
        RecyclerView list = picker.getView().findViewById(R.id.list);
        // Measuring at 1080 px wide and laying out creates the view holders. The tap goes to the
        // R.id.iv child, not to the item's root view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv).performClick();
    }

    static int styleCount(ComposeWidgetBottomDialogFragment picker) {
        return ((RecyclerView) picker.getView().findViewById(R.id.list)).getAdapter().getItemCount();
    }

    ComposeWidgetView addWidget(Launcher launcher) throws Exception {
        CustomWidgetsTest.addWidgetRow(context, 1001, "ComposeWidget", 0, 1);
        launcher.getModel().startLoader();
        StartProgram.settle();
        return (ComposeWidgetView) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1001);
    }

    @Test
    public void pickerListsBuiltInAndServerStylesAndAppliesTheTappedOne() throws Exception {
        // Port 0 makes the system choose a free port; the preference below uses the port actually
        // bound.
        server = StyleServer.start(0, StyleServer.DATA);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("files_server_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
        Launcher launcher = LauncherTest.start();
        ComposeWidgetView widget = addWidget(launcher);
        ComposeWidgetBottomDialogFragment picker = openPicker(widget, launcher);
        // the two built-in styles, then the server's three (styles.csv)
        assertEquals(5, styleCount(picker));

        // a server style is downloaded, then the widget keeps and shows it
        tapStyle(picker, 2);
        // Position 2 is the first server style after the two built-ins. It applies only once
        // downloaded, so the test polls for the widget's type.
        await(() -> "aurora_clock".equals(widget.widgetType));
        assertEquals("aurora_clock", CalendarWidgets.getWidgetType(context, 1001));
        // A non-empty style file shows the download was written to local storage.
        assertTrue(ComposeWidgetView.styleFile(context, "aurora_clock").length() > 0);
        // Applying a style removes the picker.
        assertNull(launcher.getSupportFragmentManager().findFragmentByTag("compose_widget_styles"));
    }

    @Test
    public void withoutTheServerThePickerListsTheBuiltInStyles() throws Exception {
        // nothing listens on the port of the preference
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("files_server_url", "http://127.0.0.1:9/").commit();
        Launcher launcher = LauncherTest.start();
        // With the connection failing, loading still ends and the list keeps only the two built-in
        // styles.
        ComposeWidgetBottomDialogFragment picker = openPicker(addWidget(launcher), launcher);
        assertEquals(2, styleCount(picker));
        // a built-in style applies at once
        tapStyle(picker, 0);
        // A built-in style needs no download, so it applies before the tap returns and no polling
        // is needed.
        assertEquals("xmodel_heart_widget", CalendarWidgets.getWidgetType(context, 1001));
    }
}
