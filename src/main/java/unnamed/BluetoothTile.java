/*
 * Drives a control-center Bluetooth tile. bind shows the on or off icon and registers a receiver
 * for adapter state broadcasts on the inherited tileContext, and unbind removes that receiver.
 * toggle starts a background task with the opposite state, or offers a permission dialog when
 * connect permission is required but not granted. openSettings opens the system Bluetooth
 * settings, and both it and toggle may close the shared panel.
 */
package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.welrovan.controlcenter.ControlCenterPanel;

import java.lang.ref.WeakReference;

import switchbutton.SwitchViewImageView;

public final class BluetoothTile extends SwitchTile {
    public SwitchViewImageView icon;
    /**
     * Index 0 is the off icon and 1 is the on icon; bind also uses 0 when no adapter exists.
     */
    public final int[] iconResIds = {2131231833, 2131231835};
    public TileStateReceiver receiver;
    public final ControlCenterPanel panel;
    public final Context context;

    public BluetoothTile(ControlCenterPanel controlCenterPanel, Context context) {
        super(context);
        this.panel = controlCenterPanel;
        this.context = context;
    }

    @Override
    public final void bind(SwitchViewImageView switchViewImageView) {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        int stateIndex = defaultAdapter == null ? 0 : defaultAdapter.isEnabled() ? 1 : 0;
        this.icon = switchViewImageView;
        switchViewImageView.setImageResource(this.iconResIds[stateIndex]);
        TileStateReceiver tileReceiver = new TileStateReceiver(2);
        // The receiver holds the tile only weakly, so the receiver alone does not keep the tile
        // reachable.
        tileReceiver.tileRef = new WeakReference(this);
        this.receiver = tileReceiver;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        try {
            ContextCompat.registerReceiver(this.tileContext, this.receiver, intentFilter, 2);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void unbind() {
        try {
            // Errors are ignored, such as unregistering a receiver that was never registered.
            this.tileContext.unregisterReceiver(this.receiver);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void openSettings() {
        Intent intent = new Intent("android.settings.BLUETOOTH_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TimingUtil.startActivitySafely(this.tileContext, intent);
        this.panel.close();
    }

    @Override
    public final void toggle() {
        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
        boolean enabled = false;
        if (defaultAdapter == null) {
            enabled = false;
        } else if (defaultAdapter.isEnabled()) {
            enabled = true;
        }
        // newState is the opposite of the current state: 0 when Bluetooth is on, and 1 when it is
        // off or no adapter exists.
        int newState = enabled ? 0 : 1;
        BluetoothAdapter defaultAdapter2 = BluetoothAdapter.getDefaultAdapter();
        if (defaultAdapter2 != null) {
            // When the permission is not required or has been granted, the change runs on a new
            // thread; otherwise a dialog may be offered instead.
            if (!TimingUtil.requiresConnectPermission || this.tileContext.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == PackageManager.PERMISSION_GRANTED) {
                new Thread(new BluetoothToggleTask(newState, defaultAdapter2)).start();
            } else if (TimingUtil.supportsIsDestroyed) {
                Context context = this.tileContext;
                // The dialog is shown only from a live Activity; from any other context the tap
                // leaves Bluetooth unchanged.
                if ((context instanceof Activity) && !((Activity) context).isDestroyed()) {
                    AlertDialogBuilder builder = new AlertDialogBuilder(context, 2132018075);
                    builder.setTitle(2131951667);
                    builder.setPositiveButton(2131952392, new DialogClickHandler(0, this)).setNegativeButton(2131952554, null);
                    Drawable drawable = builder.background;
                    if (drawable instanceof RoundedDrawable) {
                        ((RoundedDrawable) drawable).setCornerRadius(context.getResources().getDimension(2131165374));
                    }
                    builder.show();
                }
            }
        }
        String str = Build.BRAND;
        // On a few brands, matched by substrings of Build.BRAND, the panel stays open; on every
        // other device it closes after any toggle, even one that changed nothing.
        if (!str.contains("oneplus") && !str.contains("OnePlus") && !str.contains("Oneplus") && !str.contains("motorola") && !str.contains("samsung")) {
            this.panel.close();
        }
    }
}
