/*
 * Tests the launcher's built-in widget rows and the app drawer's letter bar on a started launcher.
 * kkWidget finds a built-in widget view on desktop screen 1 by its kind, which is stored in the
 * row's appWidgetId, and the tests read its text views. The clock test runs a local weather server
 * and seeds stale saved weather. The placeholder test inserts a row of an unknown kind straight
 * into the favorites provider. The ruler test installs enough apps that jumping to a letter must
 * scroll.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belnofen.s20.launcher.widget.RulerView;
import com.belnofen.s20.widget.weather.WeatherClockWidgetView;
import com.sun.net.httpserver.HttpServer;
import com.weather.widget.WeatherApi;
import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;

import weatherserver.WeatherServer;

/** The launcher's own widgets on the desktop, and the app list's A-Z bar. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    final Context context = RuntimeEnvironment.getApplication();

    /** The view of the desktop's kk widget row with the given kind. */
    static View kkWidget(Launcher launcher, int kind) {
        // Only screen 1 is searched, so a widget placed on any other screen is not found.
        ShortcutAndWidgetContainer items = launcher.mWorkspace.getScreenWithId(1).getShortcutsAndWidgets();
        for (int i = 0; i < items.getChildCount(); i++) {
            Object tag = items.getChildAt(i).getTag();
            if (tag instanceof LauncherAppWidgetInfo && ((LauncherAppWidgetInfo) tag).appWidgetId == kind
                    && ((LauncherAppWidgetInfo) tag).itemType == LauncherSettings$Favorites.ITEM_TYPE_KK_WIDGET) {
                return items.getChildAt(i);
            }
        }
        // Fails the calling test with the kind in the message rather than returning null.
        throw new AssertionError("no kk widget " + kind);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void seededClockWidgetShowsTheTimeAndTheSavedCitysWeatherFromTheServer() throws Exception {
        HttpServer server = WeatherServer.start(0, WeatherServer.DATA);
        try {
            SharedPreferences weather = WidgetWeatherActivity.getPrefs(context);
            // The port actually bound is read back from the server's address, so the saved URL
            // points at this run's server.
            weather.edit().putString("weather_server_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
            WeatherApi.City london = new WeatherApi.City();
            london.setName("London");
            london.setCountry("United Kingdom");
            london.setConditionCode(30);
            london.setPosition(WeatherData.getDayIconIds()[30]);
            london.setConditionText("--");
            WidgetWeatherActivity.saveLocation(london, weather.edit());
            // the saved weather is four hours old
            WidgetWeatherActivity.saveTimeStamp(System.currentTimeMillis() - 4 * 3600_000L, weather.edit());

            Launcher launcher = LauncherTest.start();
            View clock = kkWidget(launcher, LauncherKKWidgetHost.KIND_CLOCK);
            assertTrue(clock instanceof WeatherClockWidgetView);
            String format = android.text.format.DateFormat.is24HourFormat(context) ? "HH:mm" : "hh:mm";
            String shown = text(clock, com.weather.widget.R.id.clock_text);
            long now = System.currentTimeMillis();
            // Accepts the current minute or the one before, in case the minute turns between
            // drawing and this check. hh or HH follows the device's 24-hour setting.
            assertTrue(shown, shown.equals(new SimpleDateFormat(format).format(new Date(now)))
                    || shown.equals(new SimpleDateFormat(format).format(new Date(now - 60_000))));
            // At start the widget shows the saved condition text "--" without fetching.
            assertEquals("--", text(clock, com.weather.widget.R.id.weatherText));

            // the screen comes on: the old weather is fetched again from the server
            context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
            // Polls every 20 ms, up to 500 rounds or about 10 seconds, idling the main looper each
            // time so results posted to the main thread get applied.
            for (int i = 0; i < 500 && !text(clock, com.weather.widget.R.id.weatherText).endsWith("°F"); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // Expects a whole, possibly negative number followed by °F.
            assertTrue(text(clock, com.weather.widget.R.id.weatherText).matches("-?\\d+°F"));
        } finally {
            // Stops the server even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void kindWithoutAViewKeepsThePlaceholderAndNightModeDrawsTheClockBlack() throws Exception {
        Launcher launcher = LauncherTest.start();
        ContentValues values = new ContentValues();
        // The row goes straight into the favorites provider at cell (0, 4) of screen 1, four cells
        // wide and one high; reloading the model then turns it into a view.
        values.put("_id", 1000);
        values.put("itemType", LauncherSettings$Favorites.ITEM_TYPE_KK_WIDGET);
        values.put("container", LauncherSettings$Favorites.CONTAINER_DESKTOP);
        values.put("screen", 1);
        values.put("cellX", 0);
        values.put("cellY", 4);
        values.put("spanX", 4);
        values.put("spanY", 1);
        // a kind whose view is not part of this program
        values.put("appWidgetId", 8087);
        context.getContentResolver().insert(LauncherSettings$Favorites.CONTENT_URI, values);
        launcher.getModel().startLoader();
        StartProgram.settle();
        LauncherKKWidgetHostView noView = (LauncherKKWidgetHostView) kkWidget(launcher, 8087);
        // The host view's first child carries the placeholder text.
        assertEquals(context.getString(R.string.widget_placeholder), ((TextView) noView.getChildAt(0)).getText().toString());

        // night mode draws the clock black, once the widget colour setting changes
        TextView time = kkWidget(launcher, LauncherKKWidgetHost.KIND_CLOCK).findViewById(com.weather.widget.R.id.clock_text);
        assertEquals(0xFFFFFFFF, time.getCurrentTextColor());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean("pref_night_mode_enable", true).commit();
        // Turning night mode on alone leaves the clock white.
        assertEquals(0xFFFFFFFF, time.getCurrentTextColor());
        prefs.edit().putInt("pref_weather_widget_color", 0xFFFF0000).commit();
        // The colour written is not the one shown: with night mode on, the colour change draws the
        // clock black.
        assertEquals(0xFF000000, time.getCurrentTextColor());
    }

    /** Touches the ruler's strip at the middle of the letter. */
    static void touch(RulerView ruler, char letter, int action) {
        // The strip's letters from top to bottom; a letter's index picks its slot.
        String letters = "@#ABCDEFGHIJKLMNOPQRSTUVWXYZ";
        float font = ruler.getResources().getDimensionPixelSize(R.dimen.ruler_font_size);
        float usable = ruler.getHeight() - ruler.getPaddingTop() - ruler.getPaddingBottom();
        // Each of the 28 letters gets an equal share of the padded height, but never less than the
        // font size. For example, a usable height of 560 px and a 14 px font give 20 px slots, so
        // 'A' at index 2 is touched 50 px below the top padding.
        float slot = Math.max(font, usable / letters.length());
        float y = ruler.getPaddingTop() + (letters.indexOf(letter) + 0.5f) * slot;
        long time = SystemClock.uptimeMillis();
        // x sits 2 px inside the right edge, on the strip; the event is recycled after dispatch.
        MotionEvent event = MotionEvent.obtain(time, time, action, ruler.getWidth() - 2, y, 0);
        ruler.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void rulerScrollsTheAppListToTheTouchedLetter() throws Exception {
        // Installs 30 "Apple" and 30 "Zoo" apps around one "Mail", so Mail lands at index 30 in
        // the sorted list and the jump to M must scroll.
        for (int i = 10; i < 40; i++) {
            LauncherTest.install(new ComponentName("com.example.a" + i, "com.example.a" + i + ".Main"), "Apple " + i);
            LauncherTest.install(new ComponentName("com.example.z" + i, "com.example.z" + i + ".Main"), "Zoo " + i);
        }
        LauncherTest.install(new ComponentName("com.example.mail", "com.example.mail.Main"), "Mail");
        Launcher launcher = LauncherTest.start();
        launcher.showAllApps();
        ShadowLooper.idleMainLooper();
        AppsCustomizePagedView apps = launcher.findViewById(R.id.apps_customize_pane);
        RulerView ruler = launcher.findViewById(R.id.apps_ruler);
        assertEquals(View.VISIBLE, ruler.getVisibility());
        GridLayoutManager grid = (GridLayoutManager) apps.getLayoutManager();
        assertEquals(0, grid.findFirstVisibleItemPosition());

        touch(ruler, 'M', MotionEvent.ACTION_DOWN);
        ShadowLooper.idleMainLooper();
        assertEquals("Mail", String.valueOf(apps.getApps().get(30).title));
        // The touched letter scrolls the grid so that Mail's row comes first.
        assertEquals(30, grid.findFirstVisibleItemPosition());
        // a letter no app starts with leaves the list where it is; so does the release
        touch(ruler, 'Q', MotionEvent.ACTION_MOVE);
        touch(ruler, 'Q', MotionEvent.ACTION_UP);
        ShadowLooper.idleMainLooper();
        assertEquals(30, grid.findFirstVisibleItemPosition());

        // with the A-Z bar turned off the app list opens without it
        launcher.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(View.GONE, ruler.getVisibility());
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_drawer_enable_quick_A_Z_bar", false).commit();
        launcher.showAllApps();
        // Opening the app list now keeps the bar hidden, unlike the visible bar at the start of
        // the test.
        assertEquals(View.GONE, ruler.getVisibility());
    }
}
