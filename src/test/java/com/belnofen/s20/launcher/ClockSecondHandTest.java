package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import unnamed.ClockWidget;

/** The analog clock widget's second hand: TaskRunnable3 kind 13, which the widget starts, turns it each second. */
@RunWith(RobolectricTestRunner.class)
public class ClockSecondHandTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void secondHandTurnsEverySecondOnceTheClockShows() throws Exception {
        Launcher launcher = LauncherTest.start();
        CustomWidgetsTest.addWidgetRow(context, 1001, "ClockWidgets$OSClockWidget", 0, 1);
        launcher.getModel().startLoader();
        StartProgram.settle();
        ClockWidget clock = (ClockWidget) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1001);
        View hand = clock.binding.clockSecond1;
        // a hand at 1 degree shows no second: each update puts it on a multiple of 6 degrees
        hand.setRotation(1f);
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertEquals(0f, hand.getRotation() % 6f, 0f);
        for (int second = 0; second < 2; second++) {
            hand.setRotation(1f);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(0f, hand.getRotation() % 6f, 0f);
        }
    }
}
