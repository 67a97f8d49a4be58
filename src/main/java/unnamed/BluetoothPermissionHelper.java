package unnamed;

import android.app.Activity;

/**
 * The screen that asks for the Bluetooth permission; its dialog's button requests it
 * (DialogClickListener kind 0).
 */
public final class BluetoothPermissionHelper {
    public final Activity host;

    public BluetoothPermissionHelper(Activity host) {
        this.host = host;
    }
}
