/*
 * Binds each daily forecast item to a plain centred TextView. The cell shows the condition icon
 * above, the day name, and the low and high temperatures, converted to Celsius when useCelsius is
 * set. The text colour depends on darkMode. The owner sets the public fields, and items starts
 * empty.
 */
package unnamed;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weather.widget.WeatherData;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;
import java.util.List;

/** The weather card's forecast: one cell a day with its name, condition icon and low/high. */
public final class ForecastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public LayoutInflater inflater;
    public boolean darkMode;
    public boolean useCelsius;
    public List<DailyForecastItem> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        cell.setGravity(Gravity.CENTER);
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DailyForecastItem item = items.get(position);
        TextView cell = (TextView) holder.itemView;
        int[] icons = WeatherData.getDayIconIds();
        // A code outside the icon array falls back to the last icon: with 10 icons, code 12 or -1
        // uses index 9.
        cell.setCompoundDrawablesWithIntrinsicBounds(0, icons[item.code >= 0 && item.code < icons.length ? item.code : icons.length - 1], 0, 0);
        // Temperatures are strings; without useCelsius they are shown as stored.
        String low = useCelsius ? WidgetWeatherActivity.toCelsius(item.low) : item.low;
        String high = useCelsius ? WidgetWeatherActivity.toCelsius(item.high) : item.high;
        cell.setText(item.day + "\n" + low + "° / " + high + "°");
        cell.setTextColor(darkMode ? 0xFFFFFFFF : 0xFF212121);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
