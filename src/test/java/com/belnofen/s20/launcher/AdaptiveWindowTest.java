package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.midelor.adaptive.api.AdaptiveWindowService;
import com.midelor.adaptive.api.AdaptiveWindowState;
import com.midelor.adaptive.api.FoldPosture;
import com.midelor.adaptive.api.LayoutMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdaptiveWindowTest {

    /** The launcher attaches to the adaptive window service; its listeners hear the layout mode. */
    @Test
    public void launcherWindowReachesListeners() throws Exception {
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        AdaptiveWindowService service = ((LauncherApplication) RuntimeEnvironment.getApplication()).getAdaptiveWindowService();
        assertEquals(LayoutMode.COMPACT, service.snapshot().getMetrics().getLayoutMode());
        // The device has no fold: the posture is NORMAL once its features (none) or the
        // one-second fallback came.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        System.out.println(service.dump());
        // the features came from the window tracker's collector (FoldStateRunner), not the fallback
        assertTrue(service.dump().contains("lastSource=event"));
        assertEquals(FoldPosture.NORMAL, service.snapshot().getTopology().getPosture());
        ArrayList<AdaptiveWindowState> heard = new ArrayList<>();
        service.addListener(heard::add);

        // A wider window attached later changes the layout mode.
        RuntimeEnvironment.setQualifiers("w900dp-h600dp");
        Robolectric.buildActivity(Launcher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LayoutMode.EXPANDED, heard.get(0).getMetrics().getLayoutMode());
        assertTrue(service.dump().contains("EXPANDED"));
        controller.pause().stop().destroy();
        assertFalse(service.dump().isEmpty());
    }
}
