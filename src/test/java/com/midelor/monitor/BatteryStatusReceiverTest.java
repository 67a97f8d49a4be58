/*
 * Checks that the battery status flow's broadcast receiver turns a battery-changed intent into a
 * BatteryStatus, which it sends to the channel it was built with. The status's percent is worked
 * out from the intent's level and scale extras.
 */
package com.midelor.monitor;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BatteryStatus;

/** The battery status flow's receiver, which turns each battery broadcast into a status. */
@RunWith(RobolectricTestRunner.class)
public class BatteryStatusReceiverTest {
    @Test
    public void batteryBroadcastIsSentAsItsStatus() throws Exception {
        // The unlimited buffer keeps the status the receiver sends, so the test can read it after
        // onReceive returns.
        Channel<BatteryStatus> channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
        // Level 37 out of scale 50 gives 37 * 100 / 50 = 74 percent, the value checked below.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 37).putExtra("scale", 50);
        new BatteryMonitor$getStatusInternal$2$flow$1$receiver$1(channel).onReceive(RuntimeEnvironment.getApplication(), battery);

        BatteryStatus status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> channel.receive(continuation));
        assertEquals(74, status.percent);
    }
}
