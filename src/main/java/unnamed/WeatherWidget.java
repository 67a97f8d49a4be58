/*
 * Keeps one WeatherData and one city in fields and renders them. The constructor loads both from
 * stored preferences and builds the views. onAttachedToWindow calls refresh, which hands the
 * cached data to setWeatherData; that fills the header through updateViews and the six-column grid
 * through the adapter. A unit change starts a WeatherFetchTask tagged 102, and onSuccess stores
 * the raw reply, parses it and renders it the same way. onUpdated instead rereads the city and the
 * last reply from storage. useCelsius is copied into the adapter whenever it changes.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.slidingmenu.lib.BlurConstraintLayoutWidget;
import com.weather.widget.WeatherApi;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherFetchTask;
import com.weather.widget.WeatherParser;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Home-screen weather card. It shows cached weather at once, refetches on request, and reacts to
 * the unit, city and refresh-interval preferences. It registers itself for preference changes in
 * the constructor and on attach, and unregisters on detach.
 */
public final class WeatherWidget extends BlurConstraintLayoutWidget implements SharedPreferences.OnSharedPreferenceChangeListener, View.OnClickListener, WeatherUpdateListener, WeatherFetchTask.WeatherListener {
    public final Context context;
    public final ConstraintLayout contentLayout;
    public final TextView cityText;
    public final TextView conditionText;
    public final View loadingView;
    public final AppCompatImageView expandIcon;
    public final TextView lowHighText;
    public final TextView humidityText;
    public final TextView titleText;
    public final TextView temperatureText;
    public final ImageView weatherIcon;
    public final LinearLayout forecastContainer;
    public final ForecastAdapter forecastAdapter;
    /**
     * Set once data has been shown; refresh reads it together with the two timing fields.
     */
    public boolean hasWeatherData = false;
    /**
     * Once set, the weather screen is opened with the have_history extra.
     */
    public boolean hasHistory = false;
    public long lastRefreshTime;
    /**
     * Auto-refresh interval in milliseconds: the preference value in hours times 3,600,000, so 3
     * gives 10,800,000.
     */
    public int refreshIntervalMs;
    public WeatherApi.City location;
    public WeatherData weatherData;
    public WeatherFetchTask weatherFetchTask;

    public SharedPreferences prefs;
    /**
     * Flipped by each click on the expand icon. True means the forecast container is shown and the
     * icon is turned 90 degrees.
     */
    public boolean isRefreshing;
    /**
     * Shared with the forecast adapter, which receives a copy whenever this changes.
     */
    public boolean useCelsius = true;
    private final ScrollChangeListener scrollChangeListener = new ScrollChangeListener();

    @Override
    public final void onError(Exception e) {

    }

    @Override
    public final void onSuccess(String str, int i) {
        // Replies of any other request type are dropped.
        if (i == 102) {
            // The raw reply is saved before parsing, so the stored forecast is replaced even when
            // parsing then fails.
            WidgetWeatherActivity.saveLastForecast(str, WidgetWeatherActivity.getPrefs(getContext()).edit());
            try {
                WeatherData parse = WeatherParser.parse(str, this.location);
                // A null parse keeps the previous data and setWeatherData ignores it. Any parse
                // exception is swallowed.
                if (parse != null) {
                    this.weatherData = parse;
                }
                setWeatherData(parse);
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        int i;
        // Keys map to a case code: unit 0, city 1, auto refresh 2, current temperature 3. A null
        // or unknown key does nothing.
        if (str != null) {
            int c = -1;
            switch (str) {
                case "preference_unit":
                    c = 0;
                    break;
                case "current_temp":
                    c = 3;
                    break;
                case "preference_auto_refresh":
                    c = 2;
                    break;
                case "city":
                    c = 1;
                    break;
                default:
                    break;
            }
            // Values are read from the widget's own prefs field, not from the instance passed in.
            SharedPreferences sharedPreferences2 = prefs;
            if (c != 0) {
                if (c == 1 || c == 3) {
                    updateViews();
                    return;
                }
                if (c != 2) {
                    return;
                }
                try {
                    // A non-numeric value falls back to 1 hour.
                    i = Integer.parseInt(sharedPreferences2.getString(str, "1"));
                } catch (Throwable th) {
                    i = 1;
                }
                refreshIntervalMs = i * 3600000;
                return;
            }
            // Value 1 means Celsius, and an unparsable value counts as 1. Any unit change redraws
            // the forecast and starts a new fetch.
            int i2 = 1;
            try {
                i2 = Integer.parseInt(sharedPreferences2.getString(str, "1"));
            } catch (Throwable th2) {
            }
            useCelsius = i2 == 1;
            forecastAdapter.useCelsius = useCelsius;
            forecastAdapter.notifyDataSetChanged();
            getGoogleWeather();
            getYahooWeather();
        }
    }

    private void getGoogleWeather() { }

    private void getYahooWeather() {
        // The time is stamped before the checks, so a call without a usable city still counts as a
        // refresh.
        lastRefreshTime = System.currentTimeMillis();
        WeatherApi.City weatherInfo = this.location;
        if (weatherInfo == null || TextUtils.isEmpty(weatherInfo.getWoeid())) {
            return;
        }
        String buildUrl = WeatherApi.getLocationName(this.location);
        WeatherFetchTask weatherFetchTask = this.weatherFetchTask;
        if (weatherFetchTask != null) {
            // Any earlier task is cancelled before the new one starts. The new task is tagged 102,
            // the only type onSuccess accepts.
            weatherFetchTask.cancel(!weatherFetchTask.isCancelled());
        }
        WeatherFetchTask weatherFetchTask2 = new WeatherFetchTask();
        this.weatherFetchTask = weatherFetchTask2;
        weatherFetchTask2.setListener(this);
        this.weatherFetchTask.setRequestType(102);
        weatherFetchTask2.execute(new String[]{buildUrl});
    }

    @Override
    public final void onUpdated(WeatherApi.City weatherInfo) {
        Context context = this.context;
        SharedPreferences prefs2 = WidgetWeatherActivity.getPrefs(context);
        // Rereads the stored city; if none is stored, the current city and data stay as they are.
        WeatherApi.City weatherInfo2 = WidgetWeatherActivity.readLocation(prefs2, null);
        if (weatherInfo2 != null) {
            this.location = weatherInfo2;
            try {
                // The last saved reply is reparsed against the new city, and the view refreshes
                // only when that yields data.
                WeatherData parse = WeatherParser.parse(WidgetWeatherActivity.readLastForecast(WidgetWeatherActivity.getPrefs(context), null), weatherInfo2);
                if (parse != null) {
                    this.weatherData = parse;
                    refresh();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public WeatherWidget(Context context) {
        super(context, null);

        // The city and last forecast come from the weather screen's stored preferences. A parse
        // failure leaves weatherData as it was, and later rendering skips null data.
        this.location = WidgetWeatherActivity.readLocation(WidgetWeatherActivity.getPrefs(context), null);
        try {
            SharedPreferences weatherPrefs = context.getSharedPreferences("widget_weather_preference", 0);
            this.weatherData = WeatherParser.parse(WidgetWeatherActivity.readLastForecast(weatherPrefs, null), this.location);
        } catch (Exception ignored) {
        }
        this.refreshIntervalMs = 3600000;
        this.lastRefreshTime = 0L;
        this.context = context;
        // Preferences come from the Launcher when the context is one. The listener registered here
        // is removed again on detach.
        if (context instanceof Launcher) {
            this.prefs = ((Launcher) context).getSharedPrefs();
        }
        this.prefs.registerOnSharedPreferenceChangeListener(this);
        this.hasWeatherData = false;
        Context widgetContext = getContext();
        // The initial unit comes from the unit entry in widget_weather_preference, where C means
        // Celsius. Later changes arrive through preference_unit instead.
        if (widgetContext.getSharedPreferences("widget_weather_preference", 0).getString("unit", "F").equals("C")) {
            this.useCelsius = true;
        } else {
            this.useCelsius = false;
        }
        int i = 1;
        try {
            i = Integer.parseInt(prefs.getString("preference_auto_refresh", "1"));
        } catch (Throwable th) {
        }
        this.refreshIntervalMs = i * 3600000;
        // Inflates the card and looks up each child view. The forecast RecyclerView gets a
        // six-column grid, matching the at most six items setListDailyFakeHourlyForecast builds.
        LayoutInflater.from(context).inflate(2131559164, this, true);
        View findViewById = findViewById(2131364744);
        this.loadingView = findViewById;
        View findViewById2 = findViewById(2131362404);
        this.temperatureText = (TextView) findViewById2;
        View findViewById22 = findViewById(2131364367);
        this.lowHighText = (TextView) findViewById22;
        View findViewById23 = findViewById(2131362217);
        this.cityText = (TextView) findViewById23;
        View findViewById24 = findViewById(2131364741);
        this.conditionText = (TextView) findViewById24;
        View findViewById25 = findViewById(2131362986);
        this.humidityText = (TextView) findViewById25;
        View findViewById26 = findViewById(2131364831);
        this.titleText = (TextView) findViewById26;
        View findViewById27 = findViewById(2131363315);
        this.expandIcon = (AppCompatImageView) findViewById27;
        View findViewById3 = findViewById(2131364731);
        this.weatherIcon = (ImageView) findViewById3;
        View findViewById4 = findViewById(2131362829);
        this.forecastContainer = (LinearLayout) findViewById4;
        View findViewById5 = findViewById(2131362830);
        RecyclerView recyclerView = (RecyclerView) findViewById5;
        View findViewById6 = findViewById(2131364733);
        this.contentLayout = (ConstraintLayout) findViewById6;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 6));
        boolean isDarkMode = this.darkMode;
        ForecastAdapter forecastAdapter = new ForecastAdapter();
        forecastAdapter.inflater = LayoutInflater.from(context);
        forecastAdapter.darkMode = isDarkMode;
        this.forecastAdapter = forecastAdapter;
        forecastAdapter.useCelsius = this.useCelsius;
        recyclerView.setAdapter(forecastAdapter);
        setOnClickListener(this);
        this.loadingView.setOnClickListener(this);
        this.expandIcon.setOnClickListener(this);
        getViewTreeObserver().addOnScrollChangedListener(this.scrollChangeListener);
        // All texts share the content color, then the title and secondary alphas dim the title and
        // detail lines.
        int color = getContentTextColor();
        TextView textView = this.loadingView.findViewById(2131362405);
        textView.setTextColor(color);
        this.temperatureText.setTextColor(color);
        this.lowHighText.setTextColor(color);
        this.cityText.setTextColor(color);
        this.conditionText.setTextColor(color);
        this.humidityText.setTextColor(color);
        this.titleText.setTextColor(color);
        Drawable drawable = getResources().getDrawable(2131232014);
        this.expandIcon.setImageDrawable(drawable);
        this.expandIcon.setColorFilter(color);
        drawable.setAlpha((int) (this.getTitleAlpha() * 255));
        this.titleText.setAlpha(this.getTitleAlpha());
        this.lowHighText.setAlpha(this.getSecondaryAlpha());
        this.conditionText.setAlpha(this.getSecondaryAlpha());
        this.humidityText.setAlpha(this.getSecondaryAlpha());
    }

    public void setWeatherData(WeatherData weatherData2) {
        if (weatherData2 != null) {
            // The switch from loading to content happens only for non-null data, so with none the
            // loading view stays.
            findViewById(2131362719).setVisibility(View.VISIBLE);
            this.loadingView.setVisibility(View.GONE);
            try {
                this.hasHistory = true;
                this.hasWeatherData = true;
                this.expandIcon.setVisibility(View.VISIBLE);
                // The city is read from the weatherData field, not from the argument.
                this.cityText.setText(this.weatherData.city);
                updateViews();
                // The forecast grid is filled only for a non-empty list. Any failure, such as a
                // non-numeric forecast code, is swallowed and leaves the views as far as they got.
                List<WeatherData.Forecast> forecastList = weatherData2.getForecasts();
                if (forecastList != null && !forecastList.isEmpty()) {
                    setListDailyFakeHourlyForecast(forecastList);
                }
            } catch (Throwable th) {
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Both listeners are removed before the super call, pairing with the registrations in the
        // constructor and onAttachedToWindow.
        this.prefs.unregisterOnSharedPreferenceChangeListener(this);
        getViewTreeObserver().removeOnScrollChangedListener(this.scrollChangeListener);
        super.onDetachedFromWindow();
    }

    @Override
    public final void setDarkMode(boolean enabled) {
        super.setDarkMode(enabled);
        AppCompatImageView appCompatImageView = this.expandIcon;
        if (appCompatImageView != null) {
            appCompatImageView.setColorFilter(getContentTextColor());
        }
        // Dark mode reaches the adapter through its field. Every text and the icon are then
        // recolored with the new content color, and the grid is redrawn.
        this.forecastAdapter.darkMode = enabled;
        int color = getContentTextColor();
        this.temperatureText.setTextColor(color);
        TextView textView = this.loadingView.findViewById(2131362405);
        textView.setTextColor(color);
        this.lowHighText.setTextColor(color);
        this.cityText.setTextColor(color);
        this.conditionText.setTextColor(color);
        this.humidityText.setTextColor(color);
        this.titleText.setTextColor(color);
        this.expandIcon.setImageDrawable(getResources().getDrawable(2131232014));
        this.expandIcon.setColorFilter(color);
        this.forecastAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        // The expand icon toggles the forecast. It rotates to 90 degrees when opening and back to
        // 0 when closing, over 268 ms.
        if (viewId == 2131363315) {
            this.isRefreshing = !this.isRefreshing;
            LinearLayout forecastContainer = this.forecastContainer;
            AppCompatImageView expandIcon = this.expandIcon;
            if (!this.isRefreshing) {
                expandIcon.animate().rotation(0.0f).setDuration(268L).start();
                animateContainer(forecastContainer, false);
                return;
            }
            expandIcon.animate().rotation(90.0f).setDuration(268L).start();
            animateContainer(forecastContainer, true);
            return;
        }
        // Two other views open the weather screen. FLAG_ACTIVITY_NEW_TASK lets this start from a
        // context that need not be an Activity, and bindWidget runs before the start.
        if (viewId == 2131364728 || viewId == 2131364744) {
            Intent intent = new Intent(this.context, WidgetWeatherActivity.class);
            if (this.hasHistory) {
                intent.putExtra("have_history", true);
            }
            WidgetWeatherActivity.bindWidget(this);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.context.startActivity(intent);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.prefs.registerOnSharedPreferenceChangeListener(this);
        // Removing before adding keeps a single scroll listener when attach follows the
        // constructor's registration or an earlier attach.
        getViewTreeObserver().removeOnScrollChangedListener(this.scrollChangeListener);
        getViewTreeObserver().addOnScrollChangedListener(this.scrollChangeListener);
        refresh();
    }

    public final void refresh() {
        this.contentLayout.setVisibility(View.VISIBLE);
        // updateViews runs early only when data has been shown, the clock reads below
        // refreshIntervalMs and the last refresh was under 6 hours (21,600,000 ms) ago.
        // setWeatherData runs either way.
        if (hasWeatherData && System.currentTimeMillis() < refreshIntervalMs
                && System.currentTimeMillis() - this.lastRefreshTime < 21600000L) {
            updateViews();
        }
        setWeatherData(this.weatherData);
    }

    private void setListDailyFakeHourlyForecast(List<WeatherData.Forecast> list) {
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            int i = 0;
            // At most the first six forecasts are copied: 10 entries give 6 items, and 4 give 4.
            while (i < 6) {
                if (i >= list.size()) {
                    break;
                }
                WeatherData.Forecast forecast = list.get(i);
                DailyForecastItem dailyForecastItem = new DailyForecastItem();
                dailyForecastItem.high = forecast.high;
                dailyForecastItem.low = forecast.low;
                // Codes are parsed to int, so a non-numeric code throws and the adapter keeps its
                // old items.
                dailyForecastItem.code = Integer.parseInt(forecast.code);
                dailyForecastItem.day = forecast.day;
                arrayList.add(dailyForecastItem);
                i++;
            }
            ForecastAdapter forecastAdapter = this.forecastAdapter;
            forecastAdapter.items = arrayList;
            forecastAdapter.notifyDataSetChanged();
        }
    }

    public final void updateViews() {
        WeatherData weatherData2 = this.weatherData;
        int i = 0;
        // Null data leaves every view unchanged.
        if (weatherData2 != null) {
            try {
                WeatherData.Condition condition = weatherData2.getCondition();
                // An empty condition text leaves the previous text.
                if (!TextUtils.isEmpty(condition.text)) {
                    this.conditionText.setText(condition.text);
                }
                this.humidityText.setText(getResources().getString(2131952443, weatherData2.getAtmosphere().humidity));
                // The icon and temperature text come from the city object, not from weatherData. A
                // zero icon falls back to a fixed drawable.
                int temp = location.getDayIcon();
                if (temp != 0) {
                    i = temp;
                } else {
                    i = 2131234464;
                }
                this.weatherIcon.setImageResource(i);
                this.temperatureText.setText(this.location.getConditionText());
                this.cityText.setText(weatherData2.city);
                // Low and high come from the first forecast and print as low° / high°.
                if (weatherData2.getForecasts().size() > 0) {
                    // Only the Celsius path passes values through toCelsius; otherwise the
                    // raw values are shown.
                    if (this.useCelsius) {
                        this.lowHighText.setText(WidgetWeatherActivity.toCelsius(weatherData2.getForecasts().get(0).low) + "° / " + WidgetWeatherActivity.toCelsius(weatherData2.getForecasts().get(0).high) + "°");
                    } else {
                        this.lowHighText.setText(weatherData2.getForecasts().get(0).low + "° / " + weatherData2.getForecasts().get(0).high + "°");
                    }
                }
            } catch (Throwable th) {
                // Any failure stops here, leaving the views set so far updated and the later ones
                // untouched.
                th.printStackTrace();
            }
        }
    }

    /** Shows (expand) or hides the forecast below the card. */
    private void animateContainer(LinearLayout container, boolean expand) {
        container.setVisibility(expand ? View.VISIBLE : View.GONE);
    }
}
