package com.belnofen.s20.notificationtoolbar;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import com.welrovan.controlcenter.ControlCenterPanel;

/**
 * The service that keeps the overlays over other apps: its view, the control center panel and
 * the notification center (TaskRunnable3 kind 15 adds them to the window again).
 */
public class OverlayService extends Service {
    public WindowManager windowManager;
    public View overlayView;
    public ControlCenterPanel controlCenterPanel;
    public NotificationCenterView notificationCenterView;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
