package com.weather.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.palette.graphics.Palette;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.xmlpull.v1.XmlPullParserException;

import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import weatherserver.WeatherServer;

/** The weather module against the stand-in weather server of stubs/, on a free local port. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * requests counts only paths ending in /forecast. The tests compare it with how many fetches
     * each flow should make.
     */
    final Context context = RuntimeEnvironment.getApplication();
    final AtomicInteger requests = new AtomicInteger();
    /** Forecast requests still to answer with a server error. */
    final AtomicInteger failures = new AtomicInteger();
    HttpServer server;

    @Before
    public void startServer() throws Exception {
        WeatherServer weather = new WeatherServer(WeatherServer.DATA);
        // Port 0 lets the system choose a free port, which is read back for the stored URL.
        // Backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/forecast")) {
                requests.incrementAndGet();
                // The counter drops on every forecast request, and the old value is tested.
                // Setting failures to 1 gives exactly one 500 answer; after that the value is
                // below zero and every request is served.
                if (failures.getAndDecrement() > 0) {
                    // A length of -1 sends the status with no body.
                    exchange.sendResponseHeaders(500, -1);
                    exchange.close();
                    return;
                }
            }
            weather.handle(exchange);
        });
        server.start();
        // commit stores the URL synchronously, before any activity is built.
        WidgetWeatherActivity.getPrefs(context).edit()
                .putString("weather_server_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/").commit();
    }

    @After
    public void stopServer() {
        // Delay 0 stops the server at once, freeing the port between tests.
        server.stop(0);
    }

    /**
     * Polls every 20 ms up to 500 times (about 10 s), idling the main looper each round. The final
     * assert fails the test if the condition never held.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    static String text(WidgetWeatherActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** London saved as the city, as the screen saves it after a fetch. */
    void saveLondon(String temperature) {
        WeatherApi.City city = new WeatherApi.City();
        city.setName("London");
        city.setCountry("United Kingdom");
        // Condition code 30 and the day icon at index 30 are stored together. The temperature
        // argument goes into the condition text, which is where a shown temperature is saved.
        city.setConditionCode(30);
        city.setPosition(WeatherData.getDayIconIds()[30]);
        city.setConditionText(temperature);
        WidgetWeatherActivity.saveLocation(city, WidgetWeatherActivity.getPrefs(context).edit());
    }

    @Test
    public void searchedCityIsFetchedShownAndSaved() throws Exception {
        WidgetWeatherActivity activity = Robolectric.buildActivity(WidgetWeatherActivity.class).setup().get();
        // Opens the search panel and its input. Typing lo starts a search whose result list must
        // reach two entries.
        activity.findViewById(R.id.search_btn).performClick();
        activity.findViewById(R.id.weather_search_city_layout).performClick();
        ((EditText) activity.findViewById(R.id.weather_search_input)).setText("lo");
        ListView results = activity.findViewById(R.id.weather_search_listview);
        waitFor(() -> results.getAdapter().getCount() == 2);
        TextView london = results.getAdapter().getView(0, null, results).findViewById(R.id.search_result_text);
        // A result shows the city name and country joined by a comma, with no space.
        assertEquals("London,United Kingdom", london.getText().toString());

        // Tapping a result fetches its weather. The screen counts as done once a temperature is
        // shown.
        london.performClick();
        waitFor(() -> text(activity, R.id.temperature).length() > 0);
        assertEquals("London", text(activity, R.id.city));
        // the device's country is "us": Fahrenheit
        assertTrue(text(activity, R.id.temperature), text(activity, R.id.temperature).matches("-?\\d+°F"));
        // The saved condition text equals the temperature on screen. requests counts only forecast
        // paths, so the search itself adds nothing and the total is 1.
        WeatherApi.City saved = WidgetWeatherActivity.readLocation(WidgetWeatherActivity.getPrefs(context), null);
        assertEquals("London", saved.getName());
        assertEquals(text(activity, R.id.temperature), saved.getConditionText());
        assertEquals(1, requests.get());
        // the desktop's weather widgets are sent the new weather
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(intent -> "action_update_weather_data".equals(intent.getAction())).findFirst().get();
        assertEquals("London", ((WeatherData) update.getSerializableExtra("weather_data")).city);
    }

    @Test
    public void unitSwitchRedrawsTheForecastInCelsius() throws Exception {
        // An empty stored temperature, after which the screen makes exactly one fetch on start.
        saveLondon("");
        WidgetWeatherActivity activity = Robolectric.buildActivity(WidgetWeatherActivity.class).setup().get();
        waitFor(() -> text(activity, R.id.temperature).endsWith("°F"));
        String fahrenheit = text(activity, R.id.temperature).replace("°F", "");

        // The unit is chosen in the panel opened from add_city_btn and applied when it closes. The
        // Celsius value must equal toCelsius of the earlier Fahrenheit text, the unit is saved as
        // C, and no new request is made.
        activity.findViewById(R.id.add_city_btn).performClick();
        ((CheckBox) activity.findViewById(R.id.metric_select_celsius)).setChecked(true);
        activity.findViewById(R.id.weather_panel_close_btn).performClick();
        waitFor(() -> text(activity, R.id.temperature).endsWith("°C"));
        assertEquals(WidgetWeatherActivity.toCelsius(fahrenheit) + "°C", text(activity, R.id.temperature));
        assertEquals("C", WidgetWeatherActivity.getPrefs(context).getString("unit", null));
        assertEquals(1, requests.get());
    }

    @Test
    public void aFailedFetchIsRetriedOnceSilentlyThenReported() throws Exception {
        saveLondon("");
        // One failure: the first fetch gets a 500 and the retry succeeds. That makes two requests
        // and no toast.
        failures.set(1);
        WidgetWeatherActivity activity = Robolectric.buildActivity(WidgetWeatherActivity.class).setup().get();
        waitFor(() -> text(activity, R.id.temperature).length() > 0);
        assertEquals(2, requests.get());
        assertNull(ShadowToast.getLatestToast());

        // a tap refreshes with a new retry; two failures end in the message
        failures.set(2);
        activity.findViewById(R.id.weather_layout).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        // With failures set to 2, both the tap's fetch and its retry fail, for 4 requests in
        // total. Only then does the connection error toast appear.
        assertEquals(4, requests.get());
        assertEquals(context.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineShowsTheErrorUntilTheNetworkReturns() throws Exception {
        saveLondon("");
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        // With no active network, the error layout is visible as soon as the screen is set up, and
        // no request is made.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        WidgetWeatherActivity activity = Robolectric.buildActivity(WidgetWeatherActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_layout).getVisibility());
        assertEquals(0, requests.get());

        // wifi returns on a device that has no mobile network at all
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The mobile entry is removed, so only wifi remains. The connectivity broadcast must then
        // lead to one fetch and the scroll view being shown.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(connectivity).setActiveNetworkInfo(wifi);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> text(activity, R.id.temperature).length() > 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scrollview).getVisibility());
        assertEquals(1, requests.get());
    }

    @Test
    public void parseAndConversionRules() throws Exception {
        // fetchWeatherXml and parseWeatherXml are called directly against the local server. For
        // Tokyo they must give units F and five forecast days.
        WeatherData data = WeatherApi.parseWeatherXml(WeatherApi.fetchWeatherXml("Tokyo"));
        assertEquals("Tokyo", data.city);
        assertEquals("F", data.getWind().units);
        assertEquals(5, data.getForecasts().size());
        // the server's error answer has no units, which WeatherFetchTask reports as an error
        assertNull(WeatherApi.parseWeatherXml("<weather><error>unknown</error></weather>").getWind().units);
        try {
            // Truncated XML must throw XmlPullParserException. Reaching the next line means
            // parsing did not fail.
            WeatherApi.parseWeatherXml("<weather><location city=");
            throw new AssertionError("no parse error");
        } catch (XmlPullParserException expected) {
        }
        // Celsius truncates toward zero
        assertEquals("100", WidgetWeatherActivity.toCelsius("212"));
        assertEquals("0", WidgetWeatherActivity.toCelsius("33"));
        assertEquals("-17", WidgetWeatherActivity.toCelsius("0"));
    }

    @Test
    public void aFlatForecastStillPlacesTheChartPoints() {
        // Equal highs and lows give a zero value range. Laid out at 400 by 300, the chart must
        // still give six y positions, one per value in both series, none of them NaN.
        LineChartView chart = new LineChartView(context, null);
        chart.setData(new int[] {20, 20, 20}, new int[] {20, 20, 20});
        chart.layout(0, 0, 400, 300);
        assertEquals(6, chart.yPositions.length);
        for (float y : chart.yPositions) {
            assertFalse(Float.isNaN(y));
        }
    }

    @Test
    public void clockWidgetShowsAndRefreshesTheSavedCityAndOpensTheScreen() throws Exception {
        // The widget first shows the stored --. refreshWeather must replace it with a Fahrenheit
        // value that is also saved back as the condition text.
        saveLondon("--");
        LiuDigtalClock clock = new LiuDigtalClock(context, null);
        assertEquals("--", clock.weatherText.getText().toString());

        clock.refreshWeather(context);
        waitFor(() -> clock.weatherText.getText().toString().matches("-?\\d+°F"));
        assertEquals(clock.weatherText.getText().toString(),
                WidgetWeatherActivity.readLocation(WidgetWeatherActivity.getPrefs(context), null).getConditionText());

        // Tapping the weather area must start WidgetWeatherActivity, which is seen through the
        // application's started activities.
        clock.findViewById(R.id.weatherText_container).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WidgetWeatherActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Fills a 100 by 100 bitmap with main, then the top 30 rows with minor, so main covers 70% and
     * minor 30%. clearFilters stops Palette from dropping near-black or near-white swatches.
     */
    static Palette palette(int main, int minor) {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(main);
        canvas.clipRect(0, 0, 100, 30);
        canvas.drawColor(minor);
        return new Palette.Builder(bitmap).clearFilters().generate();
    }

    /** Robolectric keeps the bitmap that is set but does not hand it back as the drawable. */
    @Implements(WallpaperManager.class)
    public static class WallpaperDrawableShadow extends ShadowWallpaperManager {
        @Implementation
        protected Drawable getDrawable() {
            // Wraps the bitmap stored for FLAG_SYSTEM as a drawable, or returns null when none has
            // been set.
            Bitmap bitmap = getBitmap(WallpaperManager.FLAG_SYSTEM);
            return bitmap == null ? null : new BitmapDrawable(null, bitmap);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = WallpaperDrawableShadow.class)
    public void wallpaperIsDarkOrLightByTheLargerPartOfItsColours() throws Exception {
        // The helper is a singleton, so its cached dark state, and later its palette, are cleared
        // before each check.
        WallpaperColorHelper helper = WallpaperColorHelper.getInstance();
        helper.clearDarkState();
        // Dark blue covers 70% and white 30%, so the larger part is dark.
        assertTrue(helper.isDarkWallpaper(palette(Color.rgb(20, 30, 60), Color.WHITE)));

        // the clock samples the wallpaper that is set on the device, and a light one is light
        Bitmap light = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        light.eraseColor(Color.rgb(240, 240, 230));
        WallpaperManager.getInstance(context).setBitmap(light);
        helper.clearPalette();
        helper.clearDarkState();
        // Building the clock starts the sampling. The palette arrives later, hence waitFor on
        // hasPalette before the light check.
        new LiuDigtalClock(context, null);
        waitFor(helper::hasPalette);
        assertTrue(helper.isLightWallpaper(helper.getPalette(context)));
    }
}
