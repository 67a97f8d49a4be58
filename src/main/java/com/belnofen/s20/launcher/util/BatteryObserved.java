/*
 * Keeps one process-wide instance that tracks the battery level from ACTION_BATTERY_CHANGED
 * broadcasts and passes each change to registered observers. Registering the receiver returns the
 * current sticky broadcast, which seeds the level before any new broadcast arrives. Each broadcast
 * updates the level first, then notifies every observer in the order they were added.
 */
package com.belnofen.s20.launcher.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class BatteryObserved {
    private static BatteryObserved sInstance;

    private Context context;//程序运行环境
    private int batteryLevel;//电池剩余电量
    private ArrayList<BatteryObserver> batteryObservers;//电池状态观察者的列表

    public interface BatteryObserver {//电池状态观察者的接口
        void onBatteryChange(int batteryLevel);
    }

    /**
     * Only the first call's context is used; it is reduced to the application context, so later
     * contexts are ignored and no Activity is held.
     */
    public static BatteryObserved getBatteryObserved(Context context) {//构造实例对象
        if (sInstance == null) {
            sInstance = new BatteryObserved(context);
        }
        return sInstance;
    }

    /**
     * Adding the same observer twice has no effect, since contains() checks equality first.
     */
    public void addListener(BatteryObserver ob) {//添加电池状态观察者
        if (!batteryObservers.contains(ob))
            batteryObservers.add(ob);
    }

    public void removeListener(BatteryObserver ob) {//删除电池状态观察者
        batteryObservers.remove(ob);
    }

    private BatteryObserved(Context context) {
        batteryObservers = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {//广播接收器

            @Override
            public void onReceive(Context context, Intent batteryInfoIntent) {
                // A broadcast without a "level" extra sets the level to 0.
                int level = batteryInfoIntent.getIntExtra("level", 0);//获取当前电量
                batteryLevel = level;
                for (BatteryObserver observer : batteryObservers) {
                    observer.onBatteryChange(batteryLevel);
                }
            }
        };

        this.context = context.getApplicationContext();
        try {
            // With a null scheduler the receiver runs on the main thread, so observers are
            // notified there.
            Intent batteryInfoIntent = ContextCompat.registerReceiver(this.context, receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), null, null, 2);

            if (batteryInfoIntent != null) {
                this.batteryLevel = batteryInfoIntent.getIntExtra("level", 0);//获取当前电量
                int status = batteryInfoIntent.getIntExtra("status", 0);//电池状态
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public int getBatteryLevel() {
        return batteryLevel;
    }
}
