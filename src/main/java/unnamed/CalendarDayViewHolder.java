/*
 * Holds the views of one day cell.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belnofen.s20.launcher.databinding.WidgetIosCalendarDayItemBinding;

/** A day cell of the calendar widget. */
public final class CalendarDayViewHolder extends RecyclerView.ViewHolder {
    /**
     * The constructor does not set it, so it stays null until something assigns it.
     */
    public WidgetIosCalendarDayItemBinding binding;

    public CalendarDayViewHolder(View itemView) {
        super(itemView);
    }
}
