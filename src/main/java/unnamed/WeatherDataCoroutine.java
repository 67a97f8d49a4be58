/*
 * Fills a WeatherController's views from one WeatherData update when run as a coroutine body. It
 * reads the temperature unit from the weather screen's preferences through the host view's
 * context, then sets each view the controller holds. A view that is null, or whose data is
 * missing, is left as it was.
 */
package unnamed;

import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Shows a weather update in the weather part's views: city, current temperature, today's high and
 * low, condition text and icon, in the unit that the weather screen uses ("unit", C or F).
 */
public final class WeatherDataCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final WeatherController controller;
    public final WeatherData data;
    public final int kind;

    public WeatherDataCoroutine(WeatherController controller, WeatherData data, Continuation<? super Unit> continuation, int kind) {
        this.controller = controller;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Any stored unit other than "C", including a missing one, means Fahrenheit. Raw
        // temperatures are shown with °F unchanged and are converted only for Celsius.
        boolean celsius = "C".equals(WidgetWeatherActivity.getPrefs(controller.host.getHostView().getContext()).getString("unit", "F"));
        WeatherData.Condition condition = data.getCondition();
        if (controller.cityText != null) {
            controller.cityText.setText(data.city);
        }
        // A null temperature leaves the old text in place rather than showing "null°F".
        if (controller.temperatureText != null && condition.temperature != null) {
            controller.temperatureText.setText(celsius ? WidgetWeatherActivity.toCelsius(condition.temperature) + "°C" : condition.temperature + "°F");
        }
        // Only the first forecast counts as today, shown as for example "H:75 L:60". An empty
        // forecast list leaves the high/low text untouched.
        if (controller.highLowText != null && !data.getForecasts().isEmpty()) {
            WeatherData.Forecast today = data.getForecasts().get(0);
            controller.highLowText.setText("H:" + (celsius ? WidgetWeatherActivity.toCelsius(today.high) : today.high) + " L:" + (celsius ? WidgetWeatherActivity.toCelsius(today.low) : today.low));
        }
        if (controller.descriptionText != null) {
            controller.descriptionText.setText(condition.text);
        }
        if (controller.weatherIcon != null && condition.code != null) {
            // The condition code is parsed as an integer and capped at 48, so every higher code
            // shows the icon at index 48. A non-numeric code makes parseInt throw
            // NumberFormatException.
            controller.weatherIcon.setImageResource(WeatherData.getDayIconIds()[Math.min(48, Integer.parseInt(condition.code))]);
        }
        return Unit.INSTANCE;
    }
}
