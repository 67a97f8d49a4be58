/*
 * Robolectric tests that put built-in clock widgets on desktop screen 1 by writing a database row,
 * reload the model, and then drive the widgets with system broadcasts or a tap. The time tests
 * change the JVM default time zone before each broadcast. They then check the widget's text, or
 * its hand rotation, against what DateFormat and Calendar compute for the new zone. restoreZone
 * puts back the zone captured when the instance was built, so a changed default never leaks into
 * later tests.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.AlarmClock;
import android.text.format.DateFormat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Calendar;
import java.util.TimeZone;

import unnamed.ClockWidget;
import unnamed.ClockWidget2;

/** The clock widgets on the desktop follow the time broadcasts (TimeTickUtil's receiver). */
@RunWith(RobolectricTestRunner.class)
public class ClockWidgetsTest {
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Read when JUnit builds the test instance, before any test body calls TimeZone.setDefault, so
     * it holds the zone to restore.
     */
    final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * The "zzzz" pattern yields the long zone name of the current default zone, read at call time,
     * so it follows every setDefault made by the test.
     */
    static String zoneName() {
        return DateFormat.format("zzzz", Calendar.getInstance()).toString();
    }

    @Test
    public void textClockShowsTheTimeAndFollowsTimeAndDateBroadcasts() throws Exception {
        // Set before the launcher starts, so the widget's first render already uses Tokyo.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        Launcher launcher = LauncherTest.start();
        CustomWidgetsTest.addWidgetRow(context, 1001, "ClockWidgets$OSTextClockWidget", 0, 3);
        launcher.getModel().startLoader();
        StartProgram.settle();
        ClockWidget2 clock = (ClockWidget2) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1001);
        assertEquals(DateFormat.format("EEEE", Calendar.getInstance()).toString(), clock.dateText.getText().toString());
        assertEquals(zoneName(), clock.secondaryTextTwo.getText().toString());

        // a time zone change goes through the time callback
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
        // The receiver only rereads the zone when this broadcast arrives; idleMainLooper delivers
        // it before the asserts run.
        context.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals(zoneName(), clock.secondaryTextTwo.getText().toString());
        // The expected text uses the context's own 12/24-hour time format, so it matches whichever
        // format the widget picks.
        assertEquals(DateFormat.getTimeFormat(context).format(Calendar.getInstance().getTime()), clock.timeText.getText().toString());

        // the date change goes through the date callback
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
        context.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        ShadowLooper.idleMainLooper();
        assertEquals(zoneName(), clock.secondaryTextTwo.getText().toString());
    }

    @Test
    public void analogClockTurnsItsHandsOnATimeTick() throws Exception {
        // Etc/GMT-6 is six hours ahead of GMT, because the IANA Etc signs are inverted.
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT"));
        Launcher launcher = LauncherTest.start();
        CustomWidgetsTest.addWidgetRow(context, 1001, "ClockWidgets$OSClockWidget", 0, 3);
        launcher.getModel().startLoader();
        StartProgram.settle();
        ClockWidget clock = (ClockWidget) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1001);
        float hour = clock.binding.clockHour1.getRotation();
        // six hours later the hour hand points the other way
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-6"));
        context.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        ShadowLooper.idleMainLooper();
        // The difference is folded into 0..360 so the sign doesn't matter: from 300 to 120 gives
        // (-180 % 360 + 360) % 360 = 180. The 1 degree tolerance absorbs hand movement between the
        // two reads.
        assertEquals(180f, ((clock.binding.clockHour1.getRotation() - hour) % 360f + 360f) % 360f, 1f);
    }

    @Test
    public void aTapOnTheTextClockOpensTheClockApp() throws Exception {
        // An activity registered with an ACTION_SHOW_ALARMS filter gives the widget's click
        // something to resolve to.
        ComponentName alarms = new ComponentName("com.example.clock", "com.example.clock.Alarms");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(alarms);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(alarms, new IntentFilter(AlarmClock.ACTION_SHOW_ALARMS));
        Launcher launcher = LauncherTest.start();
        CustomWidgetsTest.addWidgetRow(context, 1001, "ClockWidgets$OSTextClockWidget", 0, 3);
        launcher.getModel().startLoader();
        StartProgram.settle();
        ClockWidget2 clock = (ClockWidget2) LauncherTest.findItem(launcher.mWorkspace.getScreenWithId(1), 1001);
        clock.actionView.performClick();
        assertEquals(AlarmClock.ACTION_SHOW_ALARMS, shadowOf(launcher).getNextStartedActivity().getAction());
    }
}
