/*
 * Shows a full-screen weather screen for one city and keeps that city, its raw forecast and the
 * fetch time in the "widget_weather_preference" SharedPreferences file. onCreate binds the views
 * and builds the UI handler and the search panel, then loadWeather picks one of four outcomes: a
 * search prompt, an offline error, a network fetch, or a parse of the cached forecast. Network
 * results come back through the WeatherListener callbacks, are cached, and are parsed off the main
 * thread by WeatherLoadTask or by a plain thread that posts message 105. displayWeather then
 * renders them, writes the location and timestamp back and broadcasts the data. The inner
 * SearchPanel changes the unit and searches cities; picking a result replaces currentLocation and
 * starts a fetch.
 */
package com.weather.widget;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnofen.s20.launcher.util.MultiUserUtil;
import com.umeng.analytics.MobclickAgent;
import com.weather.widget.compat.ToastFix;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WidgetWeatherActivity extends Activity implements WeatherFetchTask.WeatherListener {

    /**
     * Temperature unit, "C" or "F". loadWeather reads it from the preferences, and when none is
     * stored it picks "F" for country code "us" and "C" otherwise. displayWeather converts every
     * temperature according to it, and the search panel's checkbox rewrites it.
     */
    public String unit = null;
    /**
     * Scale animation that showLoading puts on the progress bar. It stays null until the first
     * showLoading, so displayWeather checks for null before cancelling it.
     */
    private ScaleAnimation refreshScale = null;
    /**
     * The weather fetch that fetchWeather keeps in flight. Each new fetchWeather call cancels the
     * previous task before it replaces it.
     */
    private WeatherFetchTask loadTask;
    /**
     * Only the retry layout's click handler reads this. When it is null, that click just hides the
     * retry layout and starts nothing.
     */
    public Location lastLocation;

    /**
     * Listeners that onDestroy tells to let go; each live one gets detach(null) when this screen
     * is destroyed.
     */
    public interface Detachable {
        void detach(WeatherApi.City city);
    }

    /**
     * A zero timestamp or a null editor is ignored. commit writes synchronously and also persists
     * anything else already put on the same editor, such as a default unit.
     */
    public static void saveTimeStamp(long timeStamp, SharedPreferences.Editor
            editor) {
        if (editor != null && timeStamp != 0) {
            editor.putLong("time_stamp", timeStamp).commit();
        }
    }

    /**
     * Stores the raw response text so that later launches and unit changes can re-parse it without
     * the network. A null forecast is not stored.
     */
    public static void saveLastForecast(String forecast, SharedPreferences.Editor
            editor) {
        if (editor != null && forecast != null) {
            editor.putString("last_weather_forecast", forecast).commit();
        }
    }

    /**
     * Writes the keys that readLocation reads back; city must be non-null. readLocation accepts
     * the record only when "locality" is present and "icon", "icon_code" and "s8Icon" are all
     * non-zero.
     */
    public static void saveLocation(WeatherApi.City city, SharedPreferences.Editor editor) {
        if (editor != null) {
            editor.putString("locality", city.getName()).putString("woeid", city.getWoeid()).putString("country", city.getCountry()).putInt("icon", city.getDayIcon()).putInt("icon_code", city.getConditionCode()).putString("temperature", city.getConditionText()).putString("lowT", city.getLow()).putString("weather_des", city.getDate()).putString("hightT", city.getHigh()).putInt("s8Icon", city.getNightIcon()).commit();
        }
    }

    private WeatherApi.City currentLocation;
    private View refreshView;
    private TextView localityText;
    private ImageView iconImage;
    private TextView temperatureText;
    private TextView descriptionText;
    private LinearLayout forecastDays;
    private LinearLayout forecastIcons;
    private LinearLayout extraRow;
    private LinearLayout detailRow;
    private TextView updatedText;
    private LineChartView chart;
    public ProgressBar progressBar;
    private TextView errorText;
    private Animation refreshAnim;
    private SearchPanel searchPanel;
    private FrameLayout errorLayout;
    private LinearLayout retryLayout;
    private customTextView bannerOne;
    private customTextView bannerTwo;
    private customTextView bannerThree;
    private ScrollView scrollView;
    /**
     * Cache of the screen aspect-ratio test in setupSystemBars, so the display is measured once
     * per activity instance. Both fields are volatile, so writes are seen across threads.
     */
    private volatile boolean navBarChecked;
    private volatile boolean navBarFullscreen;
    private ConnectivityReceiver networkReceiver = null;
    /**
     * Together these allow one automatic retry per run of failures. onError spends retryCount and
     * clears retryEnabled; user actions and the final failure reset both to true and 1.
     */
    boolean retryEnabled = true;
    int retryCount = 1;

    /**
     * Static and shared by every instance of this screen. Weak references mean that registering
     * here does not keep a listener alive.
     */
    public static ArrayList<WeakReference<Detachable>> listeners = new ArrayList();
    private View searchButton;
    private RelativeLayout contentLayout;
    private SharedPreferences prefs;
    public SharedPreferences.Editor prefEditor;

    public static void addListener(Detachable detachable) {
        listeners.add(new WeakReference(detachable));
    }

    /** The weather widget and the view of its weather that a tap hands to this screen. */
    public static Object boundWidget;
    public static Object boundTarget;

    /** A tap on a weather widget: the widget whose weather this screen shows. */
    public static void bindWidget(Object widget) {
        boundWidget = widget;
    }

    /** A tap on a weather widget: the view that gets the weather this screen fetches. */
    public static void bindTarget(Object target) {
        boundTarget = target;
    }

    /** A tap on a weather widget (ClickDispatcher2 kind 27): the widget's host gets the weather. */
    public static void setHost(Object host) {
        boundTarget = host;
    }

    /** Opens this screen for the widget whose views are holder. */
    public static void launch(Object holder) {
        boundWidget = holder;
        start(com.belnofen.s20.launcher.LauncherApplication.getContext());
    }

    /** Counts a tap on a weather widget (source) for the analytics service (a stand-in here). */
    public static void recordClick(Object source) {
        MobclickAgent.onEvent(null, "weather_widget_click", source.getClass().getSimpleName());
    }

    /**
     * The first attempt starts the screen with the caller's context as is. If startActivity
     * throws, for example because a context other than an Activity needs a new task, it retries
     * with FLAG_ACTIVITY_NEW_TASK. A second failure is swallowed, so nothing opens and the caller
     * is not told.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, WidgetWeatherActivity.class);
        try {
            intent.setPackage(context.getPackageName());
            context.startActivity(intent);
        } catch (Exception e) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Converts a Fahrenheit integer string to Celsius and truncates toward zero. For example, "50"
     * gives 18 / 1.8 = 10, so "10", and "30" gives -2 / 1.8 = -1.11, so "-1". Text that is not an
     * integer throws NumberFormatException.
     */
    public static String toCelsius(String str) {
        double d = (double) (Integer.parseInt(str) - 32);
        Double.isNaN(d);
        return String.valueOf((int) (d / 1.8d));
    }

    /**
     * Needs the views bound in onCreate and uiHandler already set, because it changes their
     * visibility and may post to the handler. The default unit is only put on prefEditor here; it
     * is persisted by the next commit on that editor.
     */
    public void loadWeather() {
        this.prefs = getSharedPreferences("widget_weather_preference", 0);
        this.prefEditor = this.prefs.edit();
        this.unit = this.prefs.getString("unit", "");
        if (TextUtils.isEmpty(this.unit)) {
            this.unit = TextUtils.equals(Utils.Tools.getCountryCode(getApplicationContext()), "us") ? "F" : "C";
            this.prefEditor.putString("unit", this.unit);
        }
        WeatherApi.City city = new WeatherApi.City();
        // readLocation falls back to the empty City passed in when no valid record is stored, so
        // currentLocation is non-null after this line.
        this.currentLocation = readLocation(this.prefs, city);
        // An empty country and an empty name mean that no city has been chosen yet. Only the
        // search button stays visible, so the user can pick one.
        if (TextUtils.isEmpty(this.currentLocation.getCountry()) && TextUtils.isEmpty(this.currentLocation.getName())) {
            this.searchButton.setVisibility(View.VISIBLE);
            this.scrollView.setVisibility(View.INVISIBLE);
            this.progressBar.setVisibility(View.INVISIBLE);
            this.errorLayout.setVisibility(View.INVISIBLE);
            this.errorText.setVisibility(View.INVISIBLE);
            this.contentLayout.setVisibility(View.INVISIBLE);
        } else {
            this.searchButton.setVisibility(View.GONE);
            String str = "";
            WeatherApi.City city2 = this.currentLocation;
            if (TextUtils.isEmpty(city2.getCountry()) && TextUtils.isEmpty(city2.getName())) {
                String N = Utils.Tools.getCountryCode(getApplicationContext());
                if (!TextUtils.isEmpty(N)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    try {
                        InputStream openRawResource = getResources().openRawResource(R.raw.country_capital);
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRawResource, "GBK"));
                        while (true) {
                            str = bufferedReader.readLine();
                            if (str == null) {
                                break;
                            }
                            stringBuilder.append(str);
                        }
                    } catch (Exception e) {
                    }
                    String stringBuilder2 = new String(stringBuilder);
                    if (!TextUtils.isEmpty(stringBuilder2)) {
                        try {
                            JSONArray jSONArray = new JSONArray(stringBuilder2);
                            for (int i = 0; i < jSONArray.length(); i++) {
                                JSONObject optJSONObject = jSONArray.optJSONObject(i);
                                if (TextUtils.equals(optJSONObject.optString("country").toLowerCase(), N)) {
                                    city2.setName(optJSONObject.optString("capital"));
                                    break;
                                }
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
            }
            // With no usable network, the error layout is shown and nothing is fetched.
            // ConnectivityReceiver calls loadWeather again once a mobile or wifi connection comes
            // up.
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                this.scrollView.setVisibility(View.INVISIBLE);
                this.progressBar.setVisibility(View.INVISIBLE);
                this.errorLayout.setVisibility(View.VISIBLE);
                return;
            }
            // A stored time_stamp of 0 means that no forecast has been displayed yet. An age of
            // 7,300,000 ms fetches again; an age of 3,600,000 ms re-parses the cached text below.
            long j = MultiUserUtil.getCurrentTime();
            long j2 = this.prefs.getLong("time_stamp", 0);
            // Fetch again when the stored forecast is older than two hours
            if (j2 == 0 || j - j2 > 7200000) {
                showLoading();
                fetchWeather(this.currentLocation, 102, this);
                return;
            }
            // The cached path parses the stored forecast on a worker thread and posts the result
            // as message 105. The handler then displays it with the stored timestamp. A parse
            // failure is only logged, so the screen keeps its current state.
            new Thread(new Runnable() {
                public void run() {
                    try {
                        WeatherData parseWeatherXml = WeatherApi.parseWeatherXml(WidgetWeatherActivity.readLastForecast(WidgetWeatherActivity.this.prefs, null));
                        Message obtain = Message.obtain();
                        obtain.what = 105;
                        obtain.obj = parseWeatherXml;
                        WidgetWeatherActivity.this.uiHandler.sendMessage(obtain);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }).start();
        }
    }

    /**
     * Returns the given fallback city unchanged when the stored record is incomplete, so its
     * result is null only if the fallback is null. On success it builds a fresh City from the
     * saved keys.
     */
    public static WeatherApi.City readLocation(SharedPreferences sharedPreferences, WeatherApi.City city) {
        if (sharedPreferences.getString("locality", null) == null || sharedPreferences.getInt("icon", 0) == 0 || sharedPreferences.getInt("icon_code", 0) == 0 || sharedPreferences.getInt("s8Icon", 0) == 0) {
            return city;
        }
        city = new WeatherApi.City();
        city.setName(sharedPreferences.getString("locality", null));
        city.setWoeid(sharedPreferences.getString("woeid", null));
        city.setCountry(sharedPreferences.getString("country", null));
        city.setPosition(sharedPreferences.getInt("icon", 0));
        city.setConditionCode(sharedPreferences.getInt("icon_code", 0));
        city.setConditionText(sharedPreferences.getString("temperature", null));
        city.setDate(sharedPreferences.getString("weather_des", null));
        sharedPreferences.getInt("s8Icon", 0);
        city.setLow(sharedPreferences.getString("lowT", ""));
        city.setHigh(sharedPreferences.getString("hightT", ""));
        return city;
    }

    /**
     * Returns null when no forecast has been saved yet.
     */
    public static String readLastForecast(SharedPreferences sharedPreferences, String str) {
        return sharedPreferences.getString("last_weather_forecast", null);
    }

    /**
     * Called when the settings panel opens, and restoreSystemBars undoes it when the panel closes.
     * On API 19 and up the bars become translucent. On API 21 and up the code decides whether a
     * navigation bar shows and colors the bars to match.
     */
    static void setupSystemBars(WidgetWeatherActivity apiTempActivity) {
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = apiTempActivity.getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            Window window2 = apiTempActivity.getWindow();
            Resources resources = apiTempActivity.getResources();
            // getIdentifier returns 0 when the framework has no such resource, and then the device
            // is treated as having no navigation bar.
            int identifier = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            boolean hasNavBar = identifier > 0 ? resources.getBoolean(identifier) : false;
            // The system property qemu.hw.mainkeys overrides the resource value
            try {
                Class cls = Class.forName("android.os.SystemProperties");
                String str = (String) cls.getMethod("get", new Class[]{String.class}).invoke(cls, new Object[]{"qemu.hw.mainkeys"});
                if ("1".equals(str)) {
                    hasNavBar = false;
                } else if ("0".equals(str)) {
                    hasNavBar = true;
                }
            } catch (Exception e) {
            }
            boolean showNavBar;
            // For one device brand on API levels above 17, the navigation bar decision depends on
            // whether the display is unusually tall, and that test is measured once and then
            // cached. Other devices use the resource and property value worked out above.
            if (TextUtils.equals("Xiaomi", Build.BRAND) && Build.VERSION.SDK_INT > 17) {
                boolean longScreen;
                if (apiTempActivity.navBarChecked) {
                    longScreen = apiTempActivity.navBarFullscreen;
                } else {
                    apiTempActivity.navBarChecked = true;
                    apiTempActivity.navBarFullscreen = false;
                    if (Build.VERSION.SDK_INT < 21) {
                        longScreen = false;
                    } else {
                        WindowManager windowManager = (WindowManager) apiTempActivity.getSystemService(Context.WINDOW_SERVICE);
                        if (windowManager != null) {
                            Display defaultDisplay = windowManager.getDefaultDisplay();
                            Point point = new Point();
                            defaultDisplay.getRealSize(point);
                            int width = point.x;
                            int height = point.y;
                            float shortSide;
                            float longSide;
                            if (width < height) {
                                shortSide = width;
                                longSide = height;
                            } else {
                                longSide = width;
                                shortSide = height;
                            }
                            // The real display size, including system bars, is compared long side
                            // to short side. A 1080x2160 display gives 2.0 and counts as tall;
                            // 1080x1920 gives about 1.78 and does not.
                            if (longSide / shortSide >= 1.97f) {
                                apiTempActivity.navBarFullscreen = true;
                            }
                        }
                        longScreen = apiTempActivity.navBarFullscreen;
                    }
                }
                if (longScreen) {
                    // On tall screens the navigation bar shows unless full screen gestures are enabled
                    showNavBar = Settings.Global.getInt(apiTempActivity.getContentResolver(), "force_fsg_nav_bar", 0) == 0;
                } else {
                    showNavBar = hasNavBar;
                }
            } else {
                showNavBar = hasNavBar;
            }
            // When a navigation bar shows, both translucency flags are cleared and both bars get
            // the launcher color. Otherwise only the status bar is made opaque and colored.
            if (showNavBar) {
                window2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window2.setStatusBarColor(apiTempActivity.getResources().getColor(R.color.launcher_statusbar));
                window2.setNavigationBarColor(apiTempActivity.getResources().getColor(R.color.launcher_statusbar));
            } else {
                window2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window2.setStatusBarColor(apiTempActivity.getResources().getColor(R.color.launcher_statusbar));
            }
        }
        // The two helper methods are tried first. The platform flags (light status bar plus layout
        // fullscreen) are applied only when both return false and the API level is 23 or higher.
        if (Build.VERSION.SDK_INT >= 19 && !MultiUserUtil.setStatusBarLightMode(apiTempActivity.getWindow(), true) && !MultiUserUtil.setStatusBarLightModeCompat(apiTempActivity.getWindow(), true) && Build.VERSION.SDK_INT >= 23) {
            apiTempActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Does nothing when weatherData or city is null, and returns early in Celsius mode when the
     * current temperature is null. It fills the current conditions, the forecast row and chart,
     * and the detail row, then saves the timestamp and the city, broadcasts the data and switches
     * the screen from loading to content. It runs on the main thread because it touches views.
     */
    static void displayWeather(WidgetWeatherActivity apiTempActivity, WeatherData weatherData, WeatherApi.City city, long j) {
        WeatherApi.City city2 = city;
        if (weatherData != null && city2 != null) {
            StringBuilder highText;
            StringBuilder stringBuilder = new StringBuilder();
            // setCelsiusChecked fires the panel's onCheckedChanged, which puts the same unit back
            // into the preferences and the unit field.
            if (apiTempActivity.unit.equals("C")) {
                if (weatherData.getCondition().temperature == null) {
                    return;
                }
                stringBuilder.append(toCelsius(weatherData.getCondition().temperature));
                stringBuilder.append("°C");
                apiTempActivity.chart.setUnit("°C");
                apiTempActivity.searchPanel.setCelsiusChecked(true);
            } else {
                stringBuilder.append(weatherData.getCondition().temperature);
                stringBuilder.append("°F");
                apiTempActivity.chart.setUnit("°F");
                apiTempActivity.searchPanel.setCelsiusChecked(false);
            }
            apiTempActivity.temperatureText.setText(stringBuilder.toString());
            apiTempActivity.descriptionText.setText(weatherData.getCondition().text);
            int[] dayIconIds2 = WeatherData.getDayIconIds();
            // The condition code is capped at 48, so the icon array needs at least 49 entries. For
            // example, a code of 32 uses index 32 and a code of 3200 uses index 48. A code that
            // does not parse as an integer throws NumberFormatException.
            int min = Math.min(48, Integer.parseInt(weatherData.getCondition().code));
            apiTempActivity.iconImage.setImageResource(dayIconIds2[min]);
            // Highs and lows for the chart, five slots each. Days that the loop does not reach
            // stay 0.
            int[] iArr = new int[5];
            int[] iArr2 = new int[5];
            // The loop stops at whichever is smaller, the number of day views or the number of
            // forecasts. For example, 5 views and 10 forecasts fill 5 days.
            for (int i = 0; i < apiTempActivity.forecastDays.getChildCount() && i < weatherData.getForecasts().size(); i++) {
                WeatherData.Forecast forecast = weatherData.getForecasts().get(i);
                ((TextView) apiTempActivity.forecastDays.getChildAt(i)).setText(forecast.day);
                ImageView imageView = (ImageView) apiTempActivity.forecastIcons.getChildAt(i);
                int parseInt = Integer.parseInt(forecast.code);
                // Codes past the end of the icon array use its last entry. With 49 icons, a code
                // of 3200 shows index 48.
                if (parseInt > 0 && parseInt >= dayIconIds2.length) {
                    parseInt = dayIconIds2.length - 1;
                }
                imageView.setImageResource(dayIconIds2[parseInt]);
                String high = forecast.high;
                // A null high or low returns from displayWeather at once. The chart, details,
                // timestamp, saved city and broadcast below are then skipped for this call.
                if (high == null) {
                    return;
                }
                String low = forecast.low;
                if (low == null) {
                    return;
                }
                if (apiTempActivity.unit.equals("C")) {
                    high = toCelsius(forecast.high);
                    low = toCelsius(forecast.low);
                }
                iArr[i] = Integer.parseInt(high);
                iArr2[i] = Integer.parseInt(low);
            }
            // Chart values are already in the chosen unit, because the Celsius conversion happened
            // in the loop.
            apiTempActivity.chart.setData(iArr, iArr2);
            ((TextView) apiTempActivity.detailRow.getChildAt(0)).setText(weatherData.getAstronomy().sunrise);
            ((TextView) apiTempActivity.detailRow.getChildAt(1)).setText(weatherData.getAstronomy().sunset);
            ((TextView) apiTempActivity.detailRow.getChildAt(2)).setText(weatherData.getWind().speed + " " + weatherData.getWind().speedUnit);
            ((TextView) apiTempActivity.detailRow.getChildAt(3)).setText(weatherData.getWind().direction + "°");
            String str2 = weatherData.getAtmosphere().visibility;
            TextView textView = (TextView) apiTempActivity.detailRow.getChildAt(4);
            // An empty visibility value hides both the text and its icon in the extra row.
            if (TextUtils.isEmpty(str2)) {
                textView.setVisibility(View.GONE);
                apiTempActivity.extraRow.findViewById(R.id.visibility_img).setVisibility(View.GONE);
            } else {
                textView.setText(str2 + " m");
            }
            str2 = weatherData.getAtmosphere().humidity;
            TextView textView2 = (TextView) apiTempActivity.detailRow.getChildAt(5);
            if (TextUtils.isEmpty(str2)) {
                textView2.setVisibility(View.GONE);
                apiTempActivity.extraRow.findViewById(R.id.humdity_img).setVisibility(View.GONE);
            } else {
                textView2.setText(str2 + "%");
            }
            // Callers pass 0 when no time is known, so the display and the saved time_stamp fall
            // back to now.
            if (j == 0) {
                j = MultiUserUtil.getCurrentTime();
            }
            TextView textView3 = apiTempActivity.updatedText;
            StringBuilder updated = new StringBuilder(" Updated in ");
            // Uses a 12-hour clock with an AM/PM marker. For example, 14:05 renders as " Updated
            // in 02:05 PM".
            updated.append(new SimpleDateFormat("hh:mm a").format(new Date(j)));
            textView3.setText(updated.toString());
            // This saved time is what loadWeather compares against its two-hour limit.
            saveTimeStamp(j, apiTempActivity.prefEditor);
            city2.setConditionText(stringBuilder.toString());
            city2.setPosition(dayIconIds2[min]);
            // Stores the clamped code, 0 to 48, not the raw one, so the saved icon_code matches
            // the icon index.
            city2.setConditionCode(min);
            city2.setCountry(weatherData.country);
            city2.setName(weatherData.city);
            city2.setDate(weatherData.getCondition().text);
            List forecasts = weatherData.getForecasts();
            // The first forecast day supplies the saved low and high, with the unit suffix added.
            // For example, a high of "50" in Celsius mode is saved as "10°C".
            if (forecasts.size() > 0) {
                String str3 = ((WeatherData.Forecast) forecasts.get(0)).low;
                String str4 = ((WeatherData.Forecast) forecasts.get(0)).high;
                if (apiTempActivity.unit.equals("C")) {
                    city2.setLow(toCelsius(str3) + "°C");
                    highText = new StringBuilder();
                    highText.append(toCelsius(str4));
                    highText.append("°C");
                } else {
                    city2.setLow(str3 + "°F");
                    highText = new StringBuilder();
                    highText.append(str4);
                    highText.append("°F");
                }
                city2.setHigh(highText.toString());
            }
            apiTempActivity.localityText.setText(city.getName());
            apiTempActivity.searchPanel.setCity(city.getName());
            // Persists the updated city with commit. readLocation restores it on the next
            // loadWeather.
            saveLocation(city2, apiTempActivity.prefEditor);
            // The weather widgets on the desktop show the new weather (WeatherController).
            apiTempActivity.sendBroadcast(new Intent("action_update_weather_data").putExtra("weather_data", weatherData).setPackage(apiTempActivity.getPackageName()));
            // refreshScale is null until showLoading has run once, hence the check.
            if (apiTempActivity.refreshScale != null) {
                apiTempActivity.refreshScale.cancel();
            }
            apiTempActivity.progressBar.setVisibility(View.GONE);
            if (apiTempActivity.searchButton.getVisibility() == View.VISIBLE) {
                apiTempActivity.searchButton.setVisibility(View.GONE);
            }
            if (apiTempActivity.errorLayout.getVisibility() == View.VISIBLE) {
                apiTempActivity.errorLayout.setVisibility(View.GONE);
            }
            if (apiTempActivity.retryLayout.getVisibility() == View.VISIBLE) {
                apiTempActivity.retryLayout.setVisibility(View.GONE);
            }
            apiTempActivity.scrollView.setVisibility(View.VISIBLE);
            apiTempActivity.contentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides every content view and the error text, and shows the progress bar with a grow-in
     * animation while a fetch runs.
     */
    public void showLoading() {
        this.errorText.setVisibility(View.INVISIBLE);
        this.searchButton.setVisibility(View.INVISIBLE);
        this.scrollView.setVisibility(View.INVISIBLE);
        this.contentLayout.setVisibility(View.INVISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
        // This grows from zero to full size around its own center (relative to self, at 0.5)
        // over 700 ms. displayWeather cancels it.
        this.refreshScale = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        this.refreshScale.setDuration(700);
        this.progressBar.setAnimation(this.refreshScale);
    }

    /**
     * The first failure lowers retryCount from 1 to 0, clears retryEnabled and fetches again at
     * once. A second failure reaches the toast path, which resets both fields, so the next failure
     * gets one retry again.
     */
    @Override
    public void onError(Exception exception) {
        if (this.retryEnabled) {
            if (this.retryCount > 0) {
                this.retryCount--;
            }
            if (this.retryCount == 0) {
                this.retryEnabled = false;
            }
            fetchWeather(this.currentLocation, 102, this);
            return;
        }
        // ToastFix is applied only on API 24 and 25; other levels show the toast directly.
        Toast makeText = Toast.makeText(this, R.string.connection_error, Toast.LENGTH_SHORT);
        int i = Build.VERSION.SDK_INT;
        if (i == 24 || i == 25) {
            ToastFix.apply(makeText);
        }
        makeText.show();
        this.progressBar.clearAnimation();
        this.progressBar.setVisibility(View.INVISIBLE);
        // If content was never shown, the error text replaces the blank area. Otherwise the old
        // weather stays on screen and only the refresh button's rotation stops.
        if (this.scrollView.getVisibility() == View.INVISIBLE) {
            this.errorText.setVisibility(View.VISIBLE);
        } else if (this.refreshView != null) {
            this.refreshView.clearAnimation();
        }
        Utils.Tools.logEvent(this, "weather_req_yahoo_p", "fail");
        this.retryEnabled = true;
        this.retryCount = 1;
    }

    /**
     * Only request type 102, a weather fetch, is handled. The raw text is cached before parsing,
     * so the screen can be re-rendered later even if this parse fails. The current time becomes
     * the displayed and saved timestamp.
     */
    @Override
    public void onSuccess(String str, int i) {
        if (i == 102) {
            if (this.refreshView != null) {
                this.refreshView.clearAnimation();
            }
            saveLastForecast(str, this.prefEditor);
            new WeatherLoadTask(this, this.currentLocation, MultiUserUtil.getCurrentTime()).execute(new String[]{str});
        }
    }

    /**
     * Passing 0 for both animations closes the screen with no transition.
     */
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Order matters here: views, the search panel and uiHandler must all exist before loadWeather
     * runs, because it changes their visibility, and its cached path posts to the handler and
     * displayWeather uses the panel.
     */
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.weather_activity_layout);
        // Translucent bars let the content, including the wallpaper background, draw behind the
        // status and navigation bars on API 19 and up.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        this.retryLayout = (LinearLayout) findViewById(R.id.retry_layout);
        this.errorLayout = (FrameLayout) findViewById(R.id.error_layout);
        this.scrollView = (ScrollView) findViewById(R.id.scrollview);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_indeterminate_horizontal);
        View findViewById = findViewById(R.id.add_city_btn);
        this.contentLayout = (RelativeLayout) findViewById(R.id.weather_layout);
        this.refreshView = findViewById(R.id.refresh_btn);
        this.localityText = (TextView) findViewById(R.id.city);
        this.iconImage = (ImageView) findViewById(R.id.icon);
        this.temperatureText = (TextView) findViewById(R.id.temperature);
        this.descriptionText = (TextView) findViewById(R.id.description);
        this.forecastDays = (LinearLayout) findViewById(R.id.forecast_days);
        this.forecastIcons = (LinearLayout) findViewById(R.id.forecast_icons);
        this.extraRow = (LinearLayout) findViewById(R.id.details_extra_row);
        this.detailRow = (LinearLayout) findViewById(R.id.details_data_row);
        this.updatedText = (TextView) findViewById(R.id.updated_text);
        View findViewById2 = findViewById(R.id.close_btn);
        this.chart = (LineChartView) findViewById(R.id.chart);
        this.errorText = (TextView) findViewById(R.id.error_text);
        this.searchPanel = new SearchPanel(this);
        this.bannerOne = (customTextView) findViewById(R.id.txtBanner_one);
        this.bannerTwo = (customTextView) findViewById(R.id.txtBanner_two);
        this.bannerThree = (customTextView) findViewById(R.id.txtBanner_three);
        this.searchButton = findViewById(R.id.search_btn);
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WidgetWeatherActivity.this.searchPanel.openPanel();
            }
        });
        // Message 105 carries a parsed WeatherData object and is displayed with the stored
        // timestamp. A null or wrongly typed object is ignored. Message 404 hides the content and
        // shows the retry layout.
        this.uiHandler = new Handler() {
            public void handleMessage(Message message) {
                super.handleMessage(message);
                switch (message.what) {
                    case 105:
                        if (message.obj != null && (message.obj instanceof WeatherData)) {
                            WidgetWeatherActivity.displayWeather(WidgetWeatherActivity.this, (WeatherData) message.obj, WidgetWeatherActivity.this.currentLocation, WidgetWeatherActivity.readTimeStamp(WidgetWeatherActivity.this.prefs, 0));
                            return;
                        }
                        return;
                    case 404:
                        WidgetWeatherActivity.this.scrollView.setVisibility(View.INVISIBLE);
                        WidgetWeatherActivity.this.progressBar.setVisibility(View.INVISIBLE);
                        WidgetWeatherActivity.this.retryLayout.setVisibility(View.VISIBLE);
                        return;
                    default:
                        return;
                }
            }
        };
        loadWeather();
        this.refreshAnim = AnimationUtils.loadAnimation(this, R.anim.refresh_rotate);
        View findViewById3 = findViewById(R.id.container);
        // Storage permissions are checked only above API 26. When either permission is denied, a
        // bundled background is used instead of the wallpaper.
        boolean noStoragePermission = false;
        if (Build.VERSION.SDK_INT > 26) {
            int checkSelfPermission = checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE");
            int checkSelfPermission2 = checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE");
            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED || checkSelfPermission2 != PackageManager.PERMISSION_GRANTED) {
                noStoragePermission = true;
            }
        }
        if (noStoragePermission) {
            findViewById3.setBackground(getResources().getDrawable(R.drawable.bg_weather));
        } else {
            // Use the wallpaper, cropped to the screen, as background
            Context applicationContext = getApplicationContext();
            WallpaperManager instance = WallpaperManager.getInstance(applicationContext);
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager windowManager = (WindowManager) applicationContext.getSystemService(Context.WINDOW_SERVICE);
            int width = windowManager.getDefaultDisplay().getWidth();
            int height = windowManager.getDefaultDisplay().getHeight();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            boolean loaded = true;
            Drawable drawable = null;
            try {
                drawable = instance.getDrawable();
            } catch (Exception e) {
                loaded = false;
            }
            // The bitmap is cropped from its top-left corner to at most the display size. For
            // example, a 2160x1920 wallpaper on a 1080x1920 display keeps the left 1080x1920.
            if (loaded && drawable != null) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                try {
                    MultiUserUtil.applyWallpaperBackground(Bitmap.createBitmap(bitmap, 0, 0, Math.min(bitmap.getWidth(), width), Math.min(bitmap.getHeight(), height)), findViewById3, applicationContext);
                } catch (Exception e) {
                    // If the cropped background cannot be applied, the view falls back to black
                    // and then to the whole wallpaper drawable, uncropped.
                    findViewById3.setBackgroundColor(-16777216);
                    findViewById3.setBackgroundDrawable(drawable);
                }
                try {
                    // Releases the wallpaper that WallpaperManager loaded and cached. Failures are
                    // ignored because the background has already been set.
                    instance.forgetLoadedWallpaper();
                } catch (Exception e) {
                }
            }
        }
        // Tapping the content refreshes it. Resetting the retry state gives this manual fetch its
        // own automatic retry, and the refresh button spins while the fetch runs.
        this.contentLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (WidgetWeatherActivity.this.currentLocation != null) {
                    WidgetWeatherActivity.this.retryCount = 1;
                    WidgetWeatherActivity.this.retryEnabled = true;
                    WidgetWeatherActivity.this.fetchWeather(WidgetWeatherActivity.this.currentLocation, 102, WidgetWeatherActivity.this);
                } else {
                    WidgetWeatherActivity.this.showLoading();
                }
                if (WidgetWeatherActivity.this.refreshView != null) {
                    WidgetWeatherActivity.this.refreshView.startAnimation(WidgetWeatherActivity.this.refreshAnim);
                }
            }
        });
        findViewById2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WidgetWeatherActivity.this.finish();
            }
        });
        findViewById.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WidgetWeatherActivity.this.searchPanel.openPanel();
            }
        });
        // Reverse-geocodes lastLocation to at most one address and fetches weather for its
        // locality. Geocoder errors are logged and treated as no match.
        this.retryLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                WidgetWeatherActivity.this.retryLayout.setVisibility(View.INVISIBLE);
                if (WidgetWeatherActivity.this.lastLocation != null) {
                    WidgetWeatherActivity.this.progressBar.setVisibility(View.VISIBLE);
                    Location location = WidgetWeatherActivity.this.lastLocation;
                    List<Address> fromLocation;
                    try {
                        fromLocation = new Geocoder(WidgetWeatherActivity.this).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                        fromLocation = null;
                    }
                    // The locality is null when there is no address or the lookup failed, and it
                    // is still passed on as the fetch argument.
                    String locality = fromLocation != null && fromLocation.size() > 0 ? fromLocation.get(0).getLocality() : null;
                    WeatherFetchTask fetchTask = new WeatherFetchTask();
                    fetchTask.setListener(WidgetWeatherActivity.this);
                    fetchTask.setRequestType(102);
                    fetchTask.execute(new String[]{locality});
                    // FetchTimeoutTask runs on its own thread next to the fetch and is given the
                    // task it watches.
                    new Thread(new FetchTimeoutTask(WidgetWeatherActivity.this, fetchTask)).start();
                }
            }
        });
        // Shows the saved fetch time before any new data arrives. Until a time has been saved, the
        // stored default of 0 is formatted.
        TextView textView = this.updatedText;
        StringBuilder updated = new StringBuilder(" Updated in ");
        updated.append(new SimpleDateFormat("hh:mm a").format(new Date(readTimeStamp(this.prefs, 0))));
        textView.setText(updated.toString());
        // Registered here and unregistered in onDestroy. A failed registration is ignored, and the
        // matching unregister failure in onDestroy is ignored too.
        this.networkReceiver = new ConnectivityReceiver();
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        try {
            registerReceiver(this.networkReceiver, filter);
        } catch (Exception e) {
        }
        this.bannerOne.init(this);
        this.bannerTwo.init(this);
        this.bannerThree.init(this);
    }

    /**
     * Each live listener is told to detach with a null city. Cleared weak references and null
     * entries are skipped.
     */
    protected void onDestroy() {
        if (listeners != null && listeners.size() > 0) {
            for (int i = 0; i < listeners.size(); i++) {
                WeakReference<Detachable> weakReference = listeners.get(i);
                if (weakReference != null && weakReference.get() != null) {
                    weakReference.get().detach(null);
                }
            }
        }
        if (this.networkReceiver != null) {
            try {
                unregisterReceiver(this.networkReceiver);
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // For the back key, the search layer closes first, then the settings panel, and only
        // then does the default handling run.
        if (i == KeyEvent.KEYCODE_BACK) {
            if (this.searchPanel.isSearchOpen()) {
                this.searchPanel.closeSearch();
                return true;
            }
            if (this.searchPanel.isPanelOpen()) {
                this.searchPanel.refreshIfUnitChanged();
                restoreSystemBars();
                return true;
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * MobclickAgent pause and resume are paired across onPause and onResume so the analytics
     * library can time the session.
     */
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Re-renders the cached forecast on every resume, using the saved timestamp. If parsing fails,
     * WeatherLoadTask yields null and displayWeather leaves the screen as it is.
     */
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        if (this.currentLocation != null) {
            new WeatherLoadTask(this, this.currentLocation, readTimeStamp(this.prefs, 0)).execute(new String[]{readLastForecast(this.prefs, null)});
        }
    }

    /**
     * Hides the error and retry layouts even when city is null, but starts a fetch only for a
     * non-null city. Results go to weatherListener, tagged with request type i.
     */
    private void fetchWeather(WeatherApi.City city, int i, WeatherFetchTask.WeatherListener weatherListener) {
        if (this.errorLayout.getVisibility() == View.VISIBLE) {
            this.errorLayout.setVisibility(View.GONE);
        }
        if (this.retryLayout.getVisibility() == View.VISIBLE) {
            this.retryLayout.setVisibility(View.GONE);
        }
        if (city != null) {
            String locationName = WeatherApi.getLocationName(city);
            if (this.loadTask != null) {
                // A running task is cancelled with interruption allowed. A task that is already
                // cancelled gets cancel(false).
                this.loadTask.cancel(!this.loadTask.isCancelled());
            }
            this.loadTask = new WeatherFetchTask();
            this.loadTask.setListener(weatherListener);
            this.loadTask.setRequestType(i);
            // execute uses AsyncTask's default serial executor, so weather fetches run one after
            // another. City searches use the thread pool and can run alongside them.
            this.loadTask.execute(new String[]{locationName});
        }
    }

    /**
     * Registered in onCreate for connectivity changes, and reloads the weather when a connection
     * comes up.
     */
    private class ConnectivityReceiver extends BroadcastReceiver {

        private ConnectivityReceiver() {
        }

        /**
         * A reload runs only when mobile (type 0) or wifi (type 1) is connected. A missing network
         * type counts as not connected. Exceptions are logged and ignored.
         */
        public void onReceive(Context context, Intent intent) {
            try {
                if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) {
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(0);
                    NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(1);
                    if (connectivityManager.getActiveNetworkInfo() == null || !((mobileInfo != null && mobileInfo.isConnected()) || (wifiInfo != null && wifiInfo.isConnected()))) {
                        return;
                    }
                    // Hides the offline error before loadWeather decides again between a cached
                    // render and a new fetch.
                    WidgetWeatherActivity.this.errorLayout.setVisibility(View.INVISIBLE);
                    WidgetWeatherActivity.this.loadWeather();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles the settings panel (unit checkbox and the current city line) and the search layer
     * above it (text input, result list, progress). Typing or the IME search action sends a city
     * query, results fill the list, and tapping one makes it the activity's currentLocation and
     * starts a weather fetch.
     */
    class SearchPanel implements View.OnClickListener, TextView.OnEditorActionListener, TextWatcher, WeatherFetchTask.WeatherListener, CompoundButton.OnCheckedChangeListener {
        private CheckBox celsiusCheck;
        private Context context;
        private TextView cityText;
        private TextView emptyText;
        private WeatherFetchTask fetchTask;
        private LinearLayout panelLayout;
        private ProgressBar progressBar;
        private List<WeatherApi.City> results;
        private EditText searchInput;
        private LinearLayout searchLayout;
        /**
         * The unit as it was when the panel opened. refreshIfUnitChanged compares the checkbox
         * against it to decide whether to redisplay.
         */
        private boolean unitCelsius = true;
        private ResultAdapter adapter;

        /**
         * Reads SearchPanel.this.results on every call, so the list that onSuccess puts in its
         * place is picked up after notifyDataSetChanged.
         */
        private class ResultAdapter extends BaseAdapter {
            public ResultAdapter() {
                if (SearchPanel.this.results == null) {
                    SearchPanel.this.results = new ArrayList(1);
                }
            }

            public int getCount() {
                return SearchPanel.this.results.size();
            }

            public Object getItem(int i) {
                return SearchPanel.this.results.get(i);
            }

            public long getItemId(int i) {
                return (long) i;
            }

            /**
             * Reuses convertView when given one. Each row's text view carries its City as a tag
             * and sends clicks to SearchPanel.onClick, which reads the tag back.
             */
            public View getView(int i, View view, ViewGroup viewGroup) {
                if (view == null) {
                    view = LayoutInflater.from(SearchPanel.this.getContext()).inflate(R.layout.weather_search_item, viewGroup, false);
                }
                WeatherApi.City city = SearchPanel.this.results.get(i);
                TextView textView = (TextView) view.findViewById(R.id.search_result_text);
                textView.setText(city.getName() + "," + city.getCountry());
                textView.setTag(city);
                textView.setOnClickListener(SearchPanel.this);
                return view;
            }
        }

        public void setCelsiusChecked(boolean z) {
            this.celsiusCheck.setChecked(z);
        }

        /**
         * Must run after setContentView because every view is looked up in the activity. The
         * adapter is created last, and its constructor makes sure results is non-null.
         */
        public SearchPanel(Context context) {
            this.context = context;
            this.panelLayout = (LinearLayout) WidgetWeatherActivity.this.findViewById(R.id.weather_panel_layout);
            this.panelLayout.findViewById(R.id.weather_panel_close_btn).setOnClickListener(this);
            this.celsiusCheck = (CheckBox) this.panelLayout.findViewById(R.id.metric_select_celsius);
            this.celsiusCheck.setOnCheckedChangeListener(this);
            this.cityText = (TextView) this.panelLayout.findViewById(R.id.weather_search_city);
            ((LinearLayout) this.panelLayout.findViewById(R.id.weather_search_city_layout)).setOnClickListener(this);
            this.searchLayout = (LinearLayout) WidgetWeatherActivity.this.findViewById(R.id.weather_search_input_layout);
            this.searchLayout.findViewById(R.id.weather_search_input_back_btn).setOnClickListener(this);
            this.searchInput = (EditText) this.searchLayout.findViewById(R.id.weather_search_input);
            this.searchInput.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/HelveticaNeueLTPro-Th.otf"));
            this.searchInput.setOnEditorActionListener(this);
            this.searchInput.addTextChangedListener(this);
            this.searchLayout.findViewById(R.id.weather_search_input_clear_btn).setOnClickListener(this);
            this.emptyText = (TextView) WidgetWeatherActivity.this.findViewById(R.id.empty);
            ListView listView = (ListView) this.searchLayout.findViewById(R.id.weather_search_listview);
            this.adapter = new ResultAdapter();
            listView.setAdapter(this.adapter);
        }

        public void setCity(String str) {
            this.cityText.setText(str);
        }

        public boolean isSearchOpen() {
            return this.searchLayout.getVisibility() == View.VISIBLE;
        }

        public boolean isPanelOpen() {
            return this.panelLayout.getVisibility() == View.VISIBLE;
        }

        public Context getContext() {
            return this.context;
        }

        /**
         * The progress view is looked up lazily in showProgress, so before that this does nothing.
         */
        public void hideProgress() {
            if (this.progressBar != null) {
                this.progressBar.setVisibility(View.GONE);
            }
        }

        public void showProgress() {
            if (this.progressBar == null) {
                this.progressBar = (ProgressBar) WidgetWeatherActivity.this.findViewById(R.id.weather_search_input_progress);
            }
            this.progressBar.setVisibility(View.VISIBLE);
        }

        /**
         * Records the current unit so that the panel can tell on close whether it changed, and
         * switches the system bars to panel mode.
         */
        public void openPanel() {
            this.panelLayout.setVisibility(View.VISIBLE);
            this.unitCelsius = WidgetWeatherActivity.this.unit.equals("C");
            this.celsiusCheck.setChecked(this.unitCelsius);
            WidgetWeatherActivity.setupSystemBars(WidgetWeatherActivity.this);
        }

        /**
         * Cancels any search in flight, clears the input and results, and hides the keyboard using
         * the search layer's window token.
         */
        public void closeSearch() {
            this.searchLayout.setVisibility(View.GONE);
            hideProgress();
            if (this.fetchTask != null) {
                this.fetchTask.cancel(!this.fetchTask.isCancelled());
            }
            clearSearch();
            ((InputMethodManager) WidgetWeatherActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.searchLayout.getWindowToken(), 0);
        }

        /**
         * setText(null) fires onTextChanged with an empty text, which is below the two-character
         * limit, so clearing starts no search.
         */
        public void clearSearch() {
            this.searchInput.setText(null);
            this.results.clear();
            this.adapter.notifyDataSetChanged();
            if (this.fetchTask != null) {
                this.fetchTask.cancel(!this.fetchTask.isCancelled());
            }
            hideProgress();
        }

        /**
         * Always hides the panel. Only when the checkbox differs from the unit recorded at open,
         * and the preferences and currentLocation exist, does it re-parse the cached forecast. The
         * result is posted as message 105 and displayed in the new unit.
         */
        public void refreshIfUnitChanged() {
            this.panelLayout.setVisibility(View.GONE);
            if (this.unitCelsius != this.celsiusCheck.isChecked()) {
                if (!(WidgetWeatherActivity.this.prefs == null || WidgetWeatherActivity.this.currentLocation == null)) {
                    // Redisplay the stored forecast in the new unit
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                WeatherData parseWeatherXml = WeatherApi.parseWeatherXml(WidgetWeatherActivity.readLastForecast(WidgetWeatherActivity.this.prefs, null));
                                Message obtain = Message.obtain();
                                obtain.what = 105;
                                obtain.obj = parseWeatherXml;
                                WidgetWeatherActivity.this.uiHandler.sendMessage(obtain);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            }
        }

        /**
         * Resets the activity's retry state, cancels the previous search and starts a new one as
         * request type 104. The thread-pool executor keeps searches from waiting behind weather
         * fetches.
         */
        public void searchCity(String str) {
            WidgetWeatherActivity.this.retryCount = 1;
            WidgetWeatherActivity.this.retryEnabled = true;
            if (this.fetchTask != null) {
                this.fetchTask.cancel(!this.fetchTask.isCancelled());
            }
            this.fetchTask = new WeatherFetchTask();
            this.fetchTask.setListener(this);
            this.fetchTask.setRequestType(104);
            this.fetchTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{str});
        }

        public void afterTextChanged(Editable editable) {
        }

        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        /**
         * One listener serves the panel close button, the city line, the search back and clear
         * buttons, and every result row; the view id picks the action.
         */
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.weather_panel_close_btn) {
                WidgetWeatherActivity.this.restoreSystemBars();
                refreshIfUnitChanged();
            } else if (id == R.id.weather_search_city_layout) {
                this.searchLayout.setVisibility(View.VISIBLE);
                this.searchInput.setFocusable(true);
                this.searchInput.setFocusableInTouchMode(true);
                this.searchInput.requestFocus();
                ((InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(this.searchInput, 1);
            } else if (id == R.id.weather_search_input_back_btn) {
                closeSearch();
            } else if (id == R.id.weather_search_input_clear_btn) {
                clearSearch();
            } else if (id == R.id.search_result_text) {
                // The tag was set in getView, so it is the City that the tapped row shows. It
                // replaces the activity's location before the fetch below uses it.
                WidgetWeatherActivity.this.currentLocation = (WeatherApi.City) view.getTag();
                String name = WidgetWeatherActivity.this.currentLocation.getName();
                this.cityText.setText(name);
                closeSearch();
                refreshIfUnitChanged();
                WidgetWeatherActivity.this.showLoading();
                WidgetWeatherActivity.this.fetchWeather(WidgetWeatherActivity.this.currentLocation, 102, WidgetWeatherActivity.this);
                WidgetWeatherActivity.this.restoreSystemBars();
            }
        }

        public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
            // 3 is the IME search action
            if (i == 3) {
                showProgress();
                searchCity(WeatherApi.buildCitySearchUrl(WidgetWeatherActivity.this, textView.getText().toString()));
            }
            return false;
        }

        /**
         * Shows the exception's message as a toast, with the same API 24 and 25 fix as the
         * activity's onError. No retry is attempted for searches.
         */
        @Override
        public void onError(Exception exception) {
            hideProgress();
            Toast makeText = Toast.makeText(this.context, exception.getMessage(), Toast.LENGTH_SHORT);
            int i = Build.VERSION.SDK_INT;
            if (i == 24 || i == 25) {
                ToastFix.apply(makeText);
            }
            makeText.show();
        }

        @Override
        public void onSuccess(String str, int i) {
            if (i == 104) {
                try {
                    // The parsed list replaces the old one. If parsing throws, the list becomes a
                    // single row whose name is the exception message, so the failure shows in the
                    // results.
                    this.results = WeatherApi.parseCitySearchJson(str);
                    Log.e("weather", this.results.toString());
                } catch (Exception e) {
                    this.results = new ArrayList(1);
                    WeatherApi.City city = new WeatherApi.City();
                    city.setName(e.getMessage());
                    this.results.add(city);
                }
                hideProgress();
                // 0 and 8 are View.VISIBLE and View.GONE, so the empty text shows only when no
                // result came back.
                this.emptyText.setVisibility(this.results.size() == 0 ? 0 : 8);
                this.adapter.notifyDataSetChanged();
            }
        }

        /**
         * Searches once the text has at least two characters, with each keystroke cancelling the
         * previous search. For example, typing "Par" searches "Pa" and then "Par".
         */
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            if (charSequence.length() > 1) {
                showProgress();
                searchCity(WeatherApi.buildCitySearchUrl(WidgetWeatherActivity.this, charSequence.toString()));
            }
        }

        /**
         * Updates the unit field at once but only puts the value on prefEditor. It is persisted
         * when the next commit on that editor runs, for example in saveTimeStamp or saveLocation.
         */
        public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            SharedPreferences.Editor edit;
            String obj;
            if (z) {
                edit = WidgetWeatherActivity.this.prefEditor;
                obj = "C";
            } else {
                edit = WidgetWeatherActivity.this.prefEditor;
                obj = "F";
            }
            edit.putString("unit", obj);
            WidgetWeatherActivity.this.unit = obj;
        }
    }

    /**
     * Parses a raw forecast in the background and hands it to displayWeather with the city and
     * timestamp given at construction. The activity is held weakly so that a pending task does not
     * keep a finished screen alive.
     */
    static class WeatherLoadTask extends AsyncTask {
        WeakReference<WidgetWeatherActivity> activityRef;
        private WeatherApi.City city;
        private long timestamp;

        public WeatherLoadTask(WidgetWeatherActivity apiTempActivity, WeatherApi.City city, long j) {
            this.activityRef = new WeakReference(apiTempActivity);
            this.city = city;
            this.timestamp = j;
        }

        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Any parse exception becomes a null result, and displayWeather ignores null.
         */
        protected Object doInBackground(Object[] objArr) {
            try {
                return WeatherApi.parseWeatherXml(((String[]) objArr)[0]);
            } catch (Exception e) {
                return null;
            }
        }

        /**
         * If the activity has been collected, the parsed result is dropped.
         */
        protected void onPostExecute(Object obj) {
            WeatherData weatherData = (WeatherData) obj;
            WidgetWeatherActivity activity = this.activityRef.get();
            if (activity != null) {
                WidgetWeatherActivity.displayWeather(activity, weatherData, this.city, this.timestamp);
            }
        }
    }

    /**
     * Undoes setupSystemBars when the panel closes: translucent bars again, an opaque status bar
     * in the launcher's primary color on API 21 and up, and light status mode turned off.
     */
    private void restoreSystemBars() {
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            Window window2 = getWindow();
            window2.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window2.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window2.setStatusBarColor(getResources().getColor(R.color.launcher_primary));
        }
        // The helper methods are tried first. Only when both report failure, on API 23 and up, are
        // the system UI flags cleared to 0, which drops the light status bar flag.
        if (!(Build.VERSION.SDK_INT < 19 || MultiUserUtil.setStatusBarLightMode(getWindow(), false) || MultiUserUtil.setStatusBarLightModeCompat(getWindow(), false))) {
            if (Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(0);
            }
        }
    }

    /**
     * Returns j when no timestamp has been saved. Callers pass 0, which displayWeather then
     * replaces with the current time.
     */
    public static long readTimeStamp(SharedPreferences sharedPreferences, long j) {
        return sharedPreferences.getLong("time_stamp", j);
    }

    /**
     * Opens the same preferences file that loadWeather uses.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("widget_weather_preference", 0);
    }

    /**
     * Assigned in onCreate before loadWeather, and stays null until then; the worker threads in
     * loadWeather and refreshIfUnitChanged post message 105 to it.
     */
    public Handler uiHandler;

}
