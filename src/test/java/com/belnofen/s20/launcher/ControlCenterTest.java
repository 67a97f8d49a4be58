/*
 * Tests of the control center's edge strip window and its panel. touch sends one synthetic event
 * at y = 300 with the given x. opens counts every broadcast with the OPEN action that the shadow
 * application has recorded; the count only grows during a test. The first test creates
 * ControlCenterService directly and uses its last added window. The second starts the launcher
 * with overlay permission, creates every service the launcher started, and finds the strip and the
 * panel among the window views.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.welrovan.controlcenter.ControlCenterPanel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.concurrent.TimeUnit;

import services.ControlCenterService;

@RunWith(RobolectricTestRunner.class)
public class ControlCenterTest {
    static final String OPEN = "com.belnofen.s20.launcher.service_open_control_center";

    static void touch(View strip, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // The arguments are downTime and eventTime (both now), the action, x, y = 300 and meta
        // state 0.
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 300, 0));
    }

    static int opens() {
        int count = 0;
        // The shadow keeps every broadcast sent so far, so the count accumulates across gestures.
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            count += OPEN.equals(intent.getAction()) ? 1 : 0;
        }
        return count;
    }

    /** The service's edge strip opens the control center once per swipe, and on a tap only when touch-to-open is on. */
    @Test
    public void edgeStripBroadcastsOpenOncePerGesture() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildService(ControlCenterService.class).create();
        List<View> views = ((ShadowWindowManagerImpl) shadowOf((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))).getViews();
        // The strip is the last view the service added to the window manager.
        View strip = views.get(views.size() - 1);

        touch(strip, MotionEvent.ACTION_DOWN, 300);
        touch(strip, MotionEvent.ACTION_MOVE, 250);
        // A 50 px move alone sends nothing. After more moves and the lift there is exactly one
        // broadcast, so one swipe opens only once.
        assertEquals(0, opens());
        touch(strip, MotionEvent.ACTION_MOVE, 200);
        touch(strip, MotionEvent.ACTION_MOVE, 100);
        touch(strip, MotionEvent.ACTION_UP, 100);
        assertEquals(1, opens());

        // A tap without movement opens while the touch-to-open preference is unset, and stops
        // opening once it is false.
        touch(strip, MotionEvent.ACTION_DOWN, 300);
        touch(strip, MotionEvent.ACTION_UP, 300);
        assertEquals(2, opens());
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_enable_touch_to_open", false).commit();
        touch(strip, MotionEvent.ACTION_DOWN, 300);
        touch(strip, MotionEvent.ACTION_UP, 300);
        assertEquals(2, opens());
    }

    /** With the overlay permission the Launcher starts the edge strip and the overlays: a swipe on the strip slides the panel down, and its Bluetooth tile switches Bluetooth. */
    @Test
    public void launcherSwipeOpensPanelWhoseTileToggles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        // Bluetooth starts disabled, so the tile's click has a state change to check.
        BluetoothAdapter.getDefaultAdapter().disable();
        Robolectric.buildActivity(Launcher.class).setup();
        StartProgram.settle();
        // Robolectric records started services without running them, so each one is built from its
        // class name and intent until none remain.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(started.getComponent().getClassName()).asSubclass(Service.class), started).create();
        }
        ShadowLooper.idleMainLooper();
        View strip = null;
        ControlCenterPanel panel = null;
        for (View view : ((ShadowWindowManagerImpl) shadowOf((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            // The strip is the view whose class is exactly View, and the panel is the
            // ControlCenterPanel; if several match, the last one wins.
            strip = view.getClass() == View.class ? view : strip;
            panel = view instanceof ControlCenterPanel ? (ControlCenterPanel) view : panel;
        }
        assertEquals(View.INVISIBLE, panel.getVisibility());

        touch(strip, MotionEvent.ACTION_DOWN, 300);
        touch(strip, MotionEvent.ACTION_MOVE, 200);
        touch(strip, MotionEvent.ACTION_UP, 200);
        // One second of idle time lets the panel finish sliding; a translationY of 0 means it is
        // fully down.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(0f, panel.getTranslationY(), 0f);

        panel.bluetoothIcon.performClick();
        // Polls up to 100 times at 20 ms, about 2 seconds, for the adapter to report enabled.
        for (int i = 0; i < 100 && !BluetoothAdapter.getDefaultAdapter().isEnabled(); i++) {
            Thread.sleep(20);
        }
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        ShadowLooper.idleMainLooper();
        // After the tile is used and the looper idles, the panel is no longer attached to a
        // window.
        assertFalse(panel.isAttachedToWindow());
    }
}
