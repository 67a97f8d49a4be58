package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrovan.cmnwidgetsdk.view.CircularProgressBarView;
import com.welrovan.cmnwidgetsdk.widget.controller.BatteryWidgetController$batteryReceiver$1;

import java.util.ArrayList;

/**
 * The battery part of a widget: its battery receiver shows each battery level in the part's
 * percentage text, battery image and progress rings, then lays the host out again.
 */
public final class BatteryController {
    public final WidgetHost host;
    public TextView percentText;
    public ImageView batteryImage;
    public final ArrayList<CircularProgressBarView> progressViews = new ArrayList<>();
    private final BatteryWidgetController$batteryReceiver$1 batteryReceiver = new BatteryWidgetController$batteryReceiver$1(this);

    public BatteryController(WidgetHost host) {
        this.host = host;
    }

    /** Registers the receiver, which gets the current level at once (the battery broadcast is sticky). */
    public void register(Context context) {
        Intent current = context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (current != null) {
            batteryReceiver.onReceive(context, current);
        }
    }

    public void unregister(Context context) {
        context.unregisterReceiver(batteryReceiver);
    }
}
