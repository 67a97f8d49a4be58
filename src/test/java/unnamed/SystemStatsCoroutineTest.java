/*
 * Runs SystemStatsCoroutine blocks through runBlocking against a SystemInfoProvider whose plugin
 * yields the Robolectric application: kind 0 reads the battery level and kind 1 reads used memory
 * as text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The system-info plug-in's readers, run as the host runs a suspend block.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemStatsCoroutineTest {
    private static SystemInfoProvider provider() {
        Context context = RuntimeEnvironment.getApplication();
        SystemInfoProvider provider = new SystemInfoProvider();
        // The plugin is a lambda that returns the application context, so the readers can reach
        // system services.
        provider.plugin = () -> context;
        return provider;
    }

    private static Object run(SystemInfoProvider provider, int kind) throws InterruptedException {
        // The coroutine object itself is passed as the block; its second constructor argument is
        // null here.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SystemStatsCoroutine(provider, null, kind));
    }

    @Test
    public void batteryLevelComesFromTheStickyBatteryBroadcastElseIsFull() throws Exception {
        SystemInfoProvider provider = provider();
        // No sticky battery broadcast exists yet, so the level is expected to fall back to 100.
        assertEquals(100, run(provider, 0));

        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 42);
        // A sticky broadcast stays available to later registrations with no receiver, so the next
        // read should see level 42.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        assertEquals(42, run(provider, 0));
    }

    @Test
    public void usedMemoryIsGigabytesWithOneDecimal() throws Exception {
        String used = (String) run(provider(), 1);
        // The pattern allows an optional minus sign, digits, one decimal and "GB", so "3.5GB"
        // passes and "3.50GB" fails.
        assertTrue(used, used.matches("-?\\d+\\.\\dGB"));
    }
}
