/*
 * Shows a weather card in the launcher with the city, condition, high/low temperatures and date,
 * sized to its cell spans. The constructor inflates the layout, hands the text and icon views to a
 * WeatherController, and fills them from the saved location through detach. Tapping the card opens
 * WidgetWeatherActivity and adds this view as one of that activity's listeners. While the view is
 * attached, the controller is registered and a main coroutine scope backs getSlotScope. onMeasure
 * makes the frame square and shrinks each text until it fits its share of the height.
 */
package com.belnofen.s20.widget.weather;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.belnofen.s20.launcher.CellLayout;
import com.belnofen.s20.launcher.R;
import com.belnofen.s20.widget.BaseWidgetView;
import com.umeng.analytics.MobclickAgent;
import com.weather.widget.WeatherApi;
import com.weather.widget.WidgetWeatherActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import unnamed.WeatherController;
import unnamed.WidgetHost;

public class WeatherWidgetView extends BaseWidgetView implements WidgetWeatherActivity.Detachable, WidgetHost {
    TextView cityName;
    TextView highLowText;
    AppCompatTextView temperatureText;
    TextView descriptionText;
    ViewGroup contentLayout;
    ImageView weatherIcon;
    ImageView locationIcon;
    /** Shows the weather updates that the weather screen sends while the widget is on the screen. */
    public final WeatherController weatherController = new WeatherController(this);
    /**
     * Created in onAttachedToWindow and cancelled in onDetachedFromWindow; before the first attach
     * it is null, and getSlotScope returns it as is.
     */
    private CoroutineScope slotScope;

    public WeatherWidgetView(final Context context) {
        super(context);

        LayoutInflater.from(mContext).inflate(R.layout.weather_widget_view, widgetFrame, true);
        widgetFrame.setPrimaryColor(-13727553);
        widgetFrame.setSecondaryColor(-10245942);
        cityName = (TextView) findViewById(R.id.city_name);
        locationIcon = (ImageView) findViewById(R.id.location_icon);
        temperatureText = (AppCompatTextView) findViewById(R.id.temperature_text);
        highLowText = (TextView) findViewById(R.id.high_low_text);
        descriptionText = (TextView) findViewById(R.id.description_text);
        weatherIcon = (ImageView) findViewById(R.id.weather_icon);
        contentLayout = (ViewGroup) findViewById(R.id.content_layout);
        weatherController.cityText = cityName;
        weatherController.temperatureText = temperatureText;
        weatherController.highLowText = highLowText;
        weatherController.descriptionText = descriptionText;
        weatherController.weatherIcon = weatherIcon;
        widgetFrame.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                WidgetWeatherActivity.start(mContext);
                MobclickAgent.onEvent(mContext, "desktop_click_weather");
                WidgetWeatherActivity.addListener(WeatherWidgetView.this);
            }
        });
        // Called with null to fill the views from the saved location at construction; the argument
        // is not read.
        detach(null);
    }

    @Override
    public View getHostView() {
        return this;
    }

    @Override
    public CoroutineScope getSlotScope() {
        return slotScope;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        slotScope = CoroutineScopeKt.MainScope();
        // The scope is created before the controller registers and cancelled only after it
        // unregisters, so it is live for the whole time the controller is registered.
        weatherController.register(getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        weatherController.unregister(getContext());
        CoroutineScopeKt.cancel(slotScope, null);
        super.onDetachedFromWindow();
    }

    @Override
    public String getWidgetName() {
        return getResources().getString(R.string.weather_widget_name);
    }

    @Override
    public void detach(WeatherApi.City city) {
        // The city passed in is ignored: the card always shows the location stored in the
        // activity's preferences, and with none it shows the choose-city prompt and clears the
        // other texts.
        WeatherApi.City readLocation = WidgetWeatherActivity.readLocation(WidgetWeatherActivity.getPrefs(getContext()), null);
        if (readLocation != null) {
            cityName.setText(readLocation.getName());
            // If the day icon resource cannot be set, a fixed fallback drawable is used instead.
            try {
                weatherIcon.setImageResource(readLocation.getDayIcon());
            } catch (Exception e) {
                weatherIcon.setImageResource(2131233110);
            }
            temperatureText.setText(readLocation.getConditionText());
            highLowText.setText("H:" + readLocation.getHigh() + " L:" + readLocation.getLow());
            descriptionText.setText(readLocation.getDate());
            return;
        }
        cityName.setText(getResources().getString(R.string.weather_choose_city));
        temperatureText.setText("");
        highLowText.setText("");
        descriptionText.setText("");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ViewGroup.LayoutParams layoutParams = widgetFrame.getLayoutParams();
        // Inside a flip widget or its sheet the parent is no CellLayout: as in the clocks, the
        // nearest CellLayout params up the tree give the spans; with none, the shorter side.
        ViewGroup.LayoutParams params = getLayoutParams();
        // Stops at the first CellLayout params found, or when the parent is no longer a View.
        for (View current = this; !(params instanceof CellLayout.LayoutParams) && current.getParent() instanceof View; ) {
            current = (View) current.getParent();
            params = current.getLayoutParams();
        }
        // Example: a 400 x 400 frame in a 4 x 4 span gives min(400/4*2, 400/4*2) = 200; with no
        // CellLayout params found it stays 400.
        int spec = Math.min(layoutParams.width, layoutParams.height);
        if (params instanceof CellLayout.LayoutParams) {
            CellLayout.LayoutParams cellLayoutParams = (CellLayout.LayoutParams) params;
            spec = Math.min(layoutParams.height / cellLayoutParams.cellVSpan * 2, layoutParams.width / cellLayoutParams.cellHSpan * 2);
        }
        widgetFrame.measure(MeasureSpec.makeMeasureSpec(spec, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(spec, MeasureSpec.EXACTLY));
        // Each text shrinks step by step until it fits its share of the widget height, or is 2 px
        // small (a frame of a few pixels, e.g. before layout, would shrink it forever)
        cityName.setTextSize(14);
        int textHeight;
        while (true) {
            cityName.measure(0, 0);
            textHeight = cityName.getMeasuredHeight();
            // With a 400 px frame height the city name may be at most 48 px tall; each pass takes
            // 2 px off, and the size is in pixels after the first 14 sp.
            if (((double) layoutParams.height) * 0.12d < ((double) textHeight) && cityName.getTextSize() > 2.0f) {
                TextView textView = cityName;
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (textView.getTextSize() - 2.0f));
            } else {
                break;
            }
        }
        ((View) locationIcon.getParent()).measure(0, MeasureSpec.makeMeasureSpec(textHeight, MeasureSpec.EXACTLY));
        // The location icon is a square as tall as the city text, so the two line up.
        locationIcon.measure(MeasureSpec.makeMeasureSpec(textHeight, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(textHeight, MeasureSpec.EXACTLY));
        temperatureText.setTextSize(43);
        int measuredHeight2;
        while (true) {
            temperatureText.measure(0, 0);
            measuredHeight2 = temperatureText.getMeasuredHeight();
            // The temperature gets 28.8% of the frame height, about 115 px for a 400 px frame.
            if (((double) layoutParams.height) * 0.288d < ((double) measuredHeight2) && temperatureText.getTextSize() > 2.0f) {
                AppCompatTextView textView2 = temperatureText;
                textView2.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (textView2.getTextSize() - 2.0f));
            } else {
                break;
            }
        }
        // Taken from the measure pass in super.onMeasure, because the icon is not measured again
        // here.
        int measuredHeight3 = weatherIcon.getMeasuredHeight();
        highLowText.setTextSize(13);
        int measuredHeight4;
        while (true) {
            highLowText.measure(0, 0);
            measuredHeight4 = highLowText.getMeasuredHeight();
            if (((double) layoutParams.height) * 0.115d < ((double) measuredHeight4) && highLowText.getTextSize() > 2.0f) {
                TextView textView3 = highLowText;
                textView3.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (textView3.getTextSize() - 2.0f));
            } else {
                break;
            }
        }
        // The date reuses the final high/low size, so both lines match.
        descriptionText.setTextSize(TypedValue.COMPLEX_UNIT_PX, highLowText.getTextSize());
        descriptionText.measure(0, 0);
        int measuredHeight5 = descriptionText.getMeasuredHeight();
        int paddingTop = contentLayout.getPaddingTop();
        int paddingBottom = contentLayout.getPaddingBottom();
        // Height left over in the square after the city, temperature, icon, high/low and date.
        int textHeight2 = spec - textHeight - measuredHeight2 - measuredHeight3 - measuredHeight4 - measuredHeight5;
        // Example: a spec of 200 and heights of 20, 60, 50, 18 and 18 leave 34; if the top and
        // bottom padding sum to 40, each becomes 17.
        if (textHeight2 < paddingTop + paddingBottom) {
            contentLayout.setPadding(contentLayout.getPaddingLeft(), textHeight2 / 2, contentLayout.getPaddingRight(), textHeight2 / 2);
        }
    }
}
