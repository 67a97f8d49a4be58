/*
 * Robolectric tests for the autotest screen and for the section tracer. The first test drives
 * AutotestActivity and reads each outcome from the latest toast and from the ManualTraceState
 * singleton, so the order of its steps matters: run with nothing chosen, then with one case
 * chosen, then with a manual trace started, and only then pause and stop the screen. The second
 * test feeds AutotestTracer a sequence of begins and ends between start and stop, then checks the
 * counts and the call tree in the report that stop returns.
 */
package com.belnofen.s20.launcher.autotest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.midelor.autotest.profile.AutotestTracer;
import com.midelor.autotest.profile.model.MethodProfileReport;
import com.midelor.autotest.profile.tree.MethodNode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.CaseSelectionState;
import unnamed.ManualTraceState;

@RunWith(RobolectricTestRunner.class)
public class AutotestActivityTest {

    /** The screen lists the traced cases; a run needs a chosen case and no manual trace. */
    @Test
    public void screenRunsSelectedCasesUnlessTracing() {
        ActivityController<AutotestActivity> controller = Robolectric.buildActivity(AutotestActivity.class).setup();
        AutotestActivity activity = controller.get();
        // Runs the work the activity posted to the main looper during setup, so the view model
        // state read below already reflects it.
        ShadowLooper.idleMainLooper();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertNotNull(content);
        CaseSelectionState state = (CaseSelectionState) activity.getViewModel().uiState.getValue();
        // The list's text must match exactly, so it holds only this one case, which is why get(0)
        // below chooses it.
        assertEquals("[SearchRecentAppsLoader.calculateRecentApps]", state.cases.toString());

        activity.runSelectedCases();
        assertEquals("No cases selected", ShadowToast.getTextOfLatestToast());
        activity.getViewModel().toggleCase(state.cases.get(0));
        activity.runSelectedCases();
        // With a case chosen the run gets past the selection check and stops at the runtime check,
        // because this test never sets up an autotest runtime.
        assertEquals("Autotest runtime not initialized", ShadowToast.getTextOfLatestToast());

        // The manual trace check wins over the runtime check: the toast changes although the
        // runtime is still not initialized.
        ManualTraceState.INSTANCE.start("manual");
        activity.runSelectedCases();
        assertEquals("Manual trace running", ShadowToast.getTextOfLatestToast());
        // The screen stopping ends the trace and keeps its report.
        controller.pause().stop();
        assertNull(ManualTraceState.activeTrace);
        assertNotNull(ManualTraceState.INSTANCE.getLastReport().getValue());
    }

    /** Nested sections become a call tree; an end without its begin is counted, not recorded. */
    @Test
    public void tracerReportsNestedSections() {
        AutotestTracer.start();
        AutotestTracer.beginSection("load");
        AutotestTracer.beginSection("query");
        AutotestTracer.endSection("query");
        AutotestTracer.beginSection("query");
        // orphan is still open when the second query ends below.
        AutotestTracer.beginSection("orphan");
        // Ending query while orphan is open counts orphan as the one orphan frame, yet the tree
        // still keeps it under the second query.
        AutotestTracer.endSection("query");
        AutotestTracer.endSection("load");
        // No open section is named missing, so this end is counted as unmatched and is not
        // recorded in the tree.
        AutotestTracer.endSection("missing");
        MethodProfileReport report = AutotestTracer.stop("flow", 1L);
        // Four matches the four beginSection calls: load, query twice, and orphan.
        assertEquals(4, report.getEventCount());
        assertEquals(1, report.getOrphanFrameCount());
        assertEquals(1, report.getUnmatchedEndCount());
        MethodNode load = report.getTree().getChildren().get("load");
        assertEquals(1, load.getCalls());
        // Both query sections merge into one child node of load that records two calls.
        assertEquals(2, load.getChildren().get("query").getCalls());
        assertTrue(load.getChildren().get("query").getChildren().containsKey("orphan"));
    }
}
