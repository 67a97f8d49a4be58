/*
 * Turns each battery broadcast into a BatteryStatus and pushes it into the producer channel passed
 * to the constructor. Broadcasts with no usable level or scale are dropped, so a null status never
 * reaches the channel.
 */
package com.midelor.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.channels.SendChannel;

import unnamed.BatteryStatus;

public final class BatteryMonitor$getStatusInternal$2$flow$1$receiver$1 extends BroadcastReceiver {
    /** The status flow's producer scope, which each status is sent to. */
    public final SendChannel<BatteryStatus> channel;

    public BatteryMonitor$getStatusInternal$2$flow$1$receiver$1(SendChannel<BatteryStatus> channel) {
        super();
        this.channel = channel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A missing extra reads as -1, and the check below then rejects it.
        int intExtra = intent.getIntExtra("level", -1);
        int intExtra2 = intent.getIntExtra("scale", -1);

        BatteryStatus batteryStatus;
        // Rejects an absent or negative level and a zero or missing scale; the scale <= 0 test
        // also rules out division by zero in the percentage.
        if (intExtra < 0 || intExtra2 <= 0) {
            batteryStatus = null;
        } else {
            // The percentage uses integer division, which truncates: level 45 with scale 200 gives
            // 4500 / 200 = 22, not 22.5.
            batteryStatus = new BatteryStatus(
                    intExtra,
                    intExtra2,
                    (intExtra * 100) / intExtra2,
                    intent.getIntExtra("status", 1),
                    intent.getIntExtra("plugged", 0) != 0,
                    intent.getIntExtra("health", 1),
                    intent.getIntExtra("temperature", 0),
                    intent.getIntExtra("voltage", 0)
            );
        }

        // Like trySend, offer never waits: a channel with no room left drops the status.
        if (batteryStatus != null) {
            this.channel.offer(batteryStatus);
        }
    }
}
