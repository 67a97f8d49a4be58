package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import services.ControlCenterService;

@RunWith(RobolectricTestRunner.class)
public class ControlCenterTest {
    static final String OPEN = "com.belnofen.s20.launcher.service_open_control_center";

    static void touch(View strip, int action, float x) {
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 300, 0));
    }

    static int opens() {
        int count = 0;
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
        View strip = views.get(views.size() - 1);

        touch(strip, MotionEvent.ACTION_DOWN, 300);
        touch(strip, MotionEvent.ACTION_MOVE, 250);
        assertEquals(0, opens());
        touch(strip, MotionEvent.ACTION_MOVE, 200);
        touch(strip, MotionEvent.ACTION_MOVE, 100);
        touch(strip, MotionEvent.ACTION_UP, 100);
        assertEquals(1, opens());

        touch(strip, MotionEvent.ACTION_DOWN, 300);
        touch(strip, MotionEvent.ACTION_UP, 300);
        assertEquals(2, opens());
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("pref_enable_touch_to_open", false).commit();
        touch(strip, MotionEvent.ACTION_DOWN, 300);
        touch(strip, MotionEvent.ACTION_UP, 300);
        assertEquals(2, opens());
    }
}
