package unnamed;

import android.bluetooth.BluetoothAdapter;

/** Switches the Bluetooth adapter on (newState 1) or off (0), off the main thread. */
public final class BluetoothToggleTask implements Runnable {
    public final int newState;
    public final BluetoothAdapter adapter;

    public BluetoothToggleTask(int newState, BluetoothAdapter adapter) {
        this.newState = newState;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        if (this.newState == 1) {
            this.adapter.enable();
        } else {
            this.adapter.disable();
        }
    }
}
