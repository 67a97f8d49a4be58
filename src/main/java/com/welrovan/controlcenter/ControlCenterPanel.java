package com.welrovan.controlcenter;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.Toast;

import com.welrovan.sidebar.EyeProtectionActivity;

import switchbutton.SwitchViewImageView;
import unnamed.BluetoothTile;
import unnamed.ToggleSwitchListener;

/**
 * The control centre's panel, which the first commit names but does not hold: its eye-protection
 * switch (ToggleSwitchListener kind 0) stores pref_eye_protection and shows or hides the colour
 * layer over the screen.
 */
public class ControlCenterPanel extends FrameLayout {
    /** The screen that the panel's eye-protection row opens. */
    public static Class targetClass = EyeProtectionActivity.class;
    public final Context context;
    public final WindowManager windowManager;
    public final Switch toggleSwitch;
    /** With the desktop colour layer on, the active (coloured) layer is used, else the plain one. */
    public boolean colorLayerEnabled;
    public final ColorLayer activeLayer;
    public final ColorLayer inactiveLayer;
    public final SwitchViewImageView bluetoothIcon;
    public final BluetoothTile bluetoothTile;

    public ControlCenterPanel(Context context) {
        super(context);
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        activeLayer = new ColorLayer(context, 0x40FF8F00);
        inactiveLayer = new ColorLayer(context, 0x33FFB74D);
        toggleSwitch = new Switch(context);
        toggleSwitch.setChecked(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("pref_eye_protection", false));
        toggleSwitch.setOnCheckedChangeListener(new ToggleSwitchListener(0, this));
        addView(toggleSwitch);
        // The Bluetooth tile: a tap switches Bluetooth, a long press opens its settings.
        bluetoothIcon = new SwitchViewImageView(context);
        bluetoothTile = new BluetoothTile(this, context);
        bluetoothIcon.setOnClickListener(v -> bluetoothTile.toggle());
        bluetoothIcon.setOnLongClickListener(v -> {
            bluetoothTile.openSettings();
            return true;
        });
        addView(bluetoothIcon, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END));
    }

    /** The tiles follow their settings while the panel is on the screen. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bluetoothTile.bind(bluetoothIcon);
    }

    @Override
    protected void onDetachedFromWindow() {
        bluetoothTile.unbind();
        super.onDetachedFromWindow();
    }

    /** Whether h1:m1 comes before h2:m2 in the day. */
    public static boolean isInRange(int h1, int m1, int h2, int m2) {
        return h1 * 60 + m1 < h2 * 60 + m2;
    }

    /** Takes the panel off the screen (ClickDispatcher2 kind 9). */
    public void close() {
        if (isAttachedToWindow()) {
            windowManager.removeView(this);
        }
    }

    public void showMessage(int resId, boolean longDuration) {
        Toast.makeText(context, resId, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
