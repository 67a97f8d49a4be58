package com.belnofen.s20.notificationtoolbar;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.welrovan.controlcenter.ControlCenterPanel;

import unnamed.DispatchRunnable;
import unnamed.NotificationLoader;
import unnamed.TaskRunnable3;

/**
 * The service that keeps the overlays over other apps: its view, the control center panel and
 * the notification center (TaskRunnable3 kind 15 adds them to the window again).
 */
public class OverlayService extends Service {
    public WindowManager windowManager;
    public View overlayView;
    public ControlCenterPanel controlCenterPanel;
    public NotificationCenterView notificationCenterView;

    /** The edge strip's broadcast (ControlCenterTouchListener): the panel slides down from above the screen. */
    private final BroadcastReceiver mOpenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (controlCenterPanel.getParent() == null) {
                controlCenterPanel.windowManager.addView(controlCenterPanel, controlCenterPanel.getLayoutParams());
            }
            controlCenterPanel.setVisibility(View.VISIBLE);
            controlCenterPanel.animate().translationY(0f);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        controlCenterPanel = new ControlCenterPanel(this);
        controlCenterPanel.setLayoutParams(topWindow());
        notificationCenterView = new NotificationCenterView(this);
        notificationCenterView.windowManager = controlCenterPanel.windowManager;
        notificationCenterView.setLayoutParams(topWindow());
        // Both go into their windows, hidden above the screen; the notification center lists the
        // active notifications (DispatchRunnable kind 4 posts them to it from its own thread).
        new TaskRunnable3(15, this).run();
        new Thread(new DispatchRunnable(4, new NotificationLoader(notificationCenterView))).start();
        ContextCompat.registerReceiver(this, mOpenReceiver, new IntentFilter(getPackageName() + ".service_open_control_center"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private static WindowManager.LayoutParams topWindow() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.TOP;
        return lp;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mOpenReceiver);
        controlCenterPanel.close();
        if (notificationCenterView.getParent() != null) {
            windowManager.removeView(notificationCenterView);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
