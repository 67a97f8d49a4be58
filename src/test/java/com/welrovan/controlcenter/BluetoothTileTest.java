/*
 * Checks the control centre's Bluetooth tile through a ControlCenterPanel added as an overlay
 * window. shownIcon reads which drawable resource the tile's icon was created from, and this is
 * compared with the fixed ids OFF and ON. The first test follows the adapter's state through its
 * broadcast, taps to enable Bluetooth and expects the panel to leave the window. The second checks
 * that, without the connect permission, a tap opens a dialog whose positive button leads to a
 * permission request.
 */
package com.welrovan.controlcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The control centre's Bluetooth tile, through the panel that holds it. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothTileTest {
    private static final int OFF = 2131231833;
    private static final int ON = 2131231835;

    private static int shownIcon(ControlCenterPanel panel) {
        return shadowOf(panel.bluetoothIcon.getDrawable()).getCreatedFromResId();
    }

    private static void show(Context context, ControlCenterPanel panel) {
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(panel, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, 0, PixelFormat.TRANSLUCENT));
        // Idling after addView runs work posted while the panel attaches, before its icon is
        // checked.
        ShadowLooper.idleMainLooper();
    }

    /** The tile shows the adapter's state, follows its broadcasts, and a tap switches Bluetooth and closes the panel. */
    @Test
    public void tileShowsAndSwitchesBluetooth() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The permission is granted and the adapter disabled first, so the panel starts from a
        // known off state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.disable();
        ControlCenterPanel panel = new ControlCenterPanel(context);
        show(context, panel);
        assertEquals(OFF, shownIcon(panel));

        // Only a state broadcast is sent, and the adapter is still disabled, so the icon must
        // follow the broadcast's extra, not the adapter.
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        ShadowLooper.idleMainLooper();
        assertEquals(ON, shownIcon(panel));

        panel.bluetoothIcon.performClick();
        // The adapter may switch some time after the tap, so this polls up to 100 times at 20 ms,
        // about 2 s.
        for (int i = 0; i < 100 && !adapter.isEnabled(); i++) {
            Thread.sleep(20);
        }
        assertTrue(adapter.isEnabled());
        ShadowLooper.idleMainLooper();
        // After the tap the panel must be off its window. Showing it again must read the now
        // enabled adapter and show ON.
        assertFalse(panel.isAttachedToWindow());

        show(context, panel);
        assertEquals(ON, shownIcon(panel));
    }

    /** Without the connect permission, the tile asks for it from its screen (request 202302). */
    @Test
    public void tileAsksForTheConnectPermission() {
        // No permission is granted here. The panel is built on an Activity, which is where the
        // dialog appears and the request is recorded.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControlCenterPanel panel = new ControlCenterPanel(activity);
        panel.bluetoothIcon.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(2131951667), shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the dialog must request the permission from the activity with request code
        // 202302.
        assertEquals(202302, shadowOf(activity).getLastRequestedPermission().requestCode);
    }
}
