package services;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import unnamed.ControlCenterTouchListener;
import unnamed.TouchState;

/**
 * Keeps a thin touch strip at the screen's edge over other apps; a swipe on it (or a tap, when
 * touch-to-open is on) broadcasts that the control center is to open.
 */
public class ControlCenterService extends Service {
    private View mTouchStrip;

    @Override
    public void onCreate() {
        super.onCreate();
        mTouchStrip = new View(this);
        mTouchStrip.setOnTouchListener(new ControlCenterTouchListener(new TouchState(), this));
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                (int) (16 * getResources().getDisplayMetrics().density),
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.END;
        ((WindowManager) getSystemService(WINDOW_SERVICE)).addView(mTouchStrip, lp);
    }

    @Override
    public void onDestroy() {
        ((WindowManager) getSystemService(WINDOW_SERVICE)).removeView(mTouchStrip);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
