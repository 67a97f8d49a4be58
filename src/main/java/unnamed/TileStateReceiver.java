package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/**
 * Shows a tile's new state on its icon when its setting's broadcast comes; kind 2 is the Bluetooth
 * tile, which follows the adapter's state changes.
 */
public final class TileStateReceiver extends BroadcastReceiver {
    public final int kind;
    public WeakReference tileRef;

    public TileStateReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BluetoothTile tile = (BluetoothTile) this.tileRef.get();
        if (tile == null || tile.icon == null) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
            tile.icon.setImageResource(tile.iconResIds[state == BluetoothAdapter.STATE_ON ? 1 : 0]);
        }
    }
}
