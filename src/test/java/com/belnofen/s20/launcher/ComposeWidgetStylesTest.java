package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.widget.CalendarWidgets;
import com.belnofen.s20.launcher.widget.ClockFreeStyleBean;
import com.belnofen.s20.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.belnofen.s20.launcher.widget.ComposeWidgetView;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import styleserver.StyleServer;

/** The compose widget's style picker, opened by a tap on the widget, against the style server of stubs/. */
@RunWith(RobolectricTestRunner.class)
public class ComposeWidgetStylesTest {
    final Context context = RuntimeEnvironment.getApplication();
    HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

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
        await(() -> progress.getVisibility() == View.GONE);
        return picker;
    }

    static List<String> names(ComposeWidgetBottomDialogFragment picker) {
        RecyclerView list = picker.getView().findViewById(R.id.list);
        List<String> names = new ArrayList<>();
        for (Object bean : ((com.belnofen.s20.launcher.widget.ComposeWidgetAdapter) list.getAdapter()).list) {
            names.add(((ClockFreeStyleBean) bean).getName());
        }
        return names;
    }

    ComposeWidgetView addWidget(Launcher launcher) throws Exception {
        CustomWidgetsTest.addWidgetRow(context, 1001, "ComposeWidget", 0, 3);
        launcher.getModel().startLoader();
        StartProgram.settle();
        return (ComposeWidgetView) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1001);
    }

    @Test
    public void pickerListsBuiltInAndServerStylesAndAppliesTheTappedOne() throws Exception {
        server = StyleServer.start(0, StyleServer.DATA);
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("files_server_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
        Launcher launcher = LauncherTest.start();
        ComposeWidgetView widget = addWidget(launcher);
        ComposeWidgetBottomDialogFragment picker = openPicker(widget, launcher);
        assertEquals(List.of("xmodel_heart_widget", "xmodel_circle_widget", "aurora_clock", "sunset_clock", "night_clock"), names(picker));

        // a server style is downloaded, then the widget keeps and shows it
        RecyclerView list = picker.getView().findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder aurora = list.findViewHolderForAdapterPosition(2);
        aurora.itemView.findViewById(R.id.iv).performClick();
        await(() -> "aurora_clock".equals(widget.widgetType));
        assertEquals("aurora_clock", CalendarWidgets.getWidgetType(context, 1001));
        assertTrue(ComposeWidgetView.styleFile(context, "aurora_clock").length() > 0);
        assertNull(launcher.getSupportFragmentManager().findFragmentByTag("compose_widget_styles"));
    }

    @Test
    public void withoutTheServerThePickerListsTheBuiltInStyles() throws Exception {
        // nothing listens on the port of the preference
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("files_server_url", "http://127.0.0.1:9/").commit();
        Launcher launcher = LauncherTest.start();
        ComposeWidgetBottomDialogFragment picker = openPicker(addWidget(launcher), launcher);
        assertEquals(List.of("xmodel_heart_widget", "xmodel_circle_widget"), names(picker));
    }
}
