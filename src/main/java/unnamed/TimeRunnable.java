/*
 * Reads the clock once per run and sets either four groups of analog hands or four text fields.
 * Nothing here schedules another run, so the caller must run it again to keep the display moving.
 */
package unnamed;

import com.belnofen.s20.launcher.databinding.ClockWidgetIos4x4BindingImpl;

import java.util.Calendar;

/**
 * Shows the current time on a clock widget; the kind picks the widget: 9 the analog clocks of
 * ClockWidget, 11 the text clock of ClockWidget2.
 */
public final class TimeRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TimeRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // A single Calendar read keeps every hand and field on the same instant.
        Calendar now = Calendar.getInstance();
        switch (kind) {
            case 9: {
                ClockWidgetIos4x4BindingImpl binding = ((ClockWidget) target).binding;
                // The hands turn from 12 o'clock: 30 degrees an hour, 6 a minute or second.
                float hour = (now.get(Calendar.HOUR) + now.get(Calendar.MINUTE) / 60f) * 30f;
                // For 3:30:15 this gives hour (3 + 0.5) × 30 = 105, minute (30 + 0.25) × 6 = 181.5
                // and second 15 × 6 = 90 degrees.
                float minute = (now.get(Calendar.MINUTE) + now.get(Calendar.SECOND) / 60f) * 6f;
                // Whole seconds only, so the second hand steps 6 degrees at a time while the other
                // hands glide.
                float second = now.get(Calendar.SECOND) * 6f;
                // All four hands of each kind get the same angle.
                for (android.view.View hand : new android.view.View[]{binding.clockHour1, binding.clockHour2, binding.clockHour3, binding.clockHour4}) {
                    hand.setRotation(hour);
                }
                for (android.view.View hand : new android.view.View[]{binding.clockMinute1, binding.clockMinute2, binding.clockMinute3, binding.clockMinute4}) {
                    hand.setRotation(minute);
                }
                for (android.view.View hand : new android.view.View[]{binding.clockSecond1, binding.clockSecond2, binding.clockSecond3, binding.clockSecond4}) {
                    hand.setRotation(second);
                }
                return;
            }
            case 11: {
                ClockWidget2 widget = (ClockWidget2) target;
                android.content.Context context = widget.getContext();
                // getTimeFormat follows the user's 12- or 24-hour setting.
                widget.timeText.setText(android.text.format.DateFormat.getTimeFormat(context).format(now.getTime()));
                // "EEEE" gives the full weekday name.
                widget.dateText.setText(android.text.format.DateFormat.format("EEEE", now));
                widget.secondaryTextOne.setText(android.text.format.DateFormat.getLongDateFormat(context).format(now.getTime()));
                // "zzzz" gives the full time zone name.
                widget.secondaryTextTwo.setText(android.text.format.DateFormat.format("zzzz", now));
                return;
            }
            default:
        }
    }
}
