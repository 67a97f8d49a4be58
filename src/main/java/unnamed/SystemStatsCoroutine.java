/*
 * Coroutine body that reads a system figure through the host's plugin context. Kind 0 yields the
 * battery level, and any other kind yields a used-memory text such as 2.0GB. create copies kind
 * and host into a new instance bound to the given continuation, and invoke calls create and then
 * invokeSuspend with Unit. Neither body suspends, so each returns its value directly.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.IntentFilter;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.text.DecimalFormat;

public final class SystemStatsCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final SystemInfoProvider host;

    public SystemStatsCoroutine(SystemInfoProvider systemInfoProvider, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.host = systemInfoProvider;
    }


    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.kind;
        SystemInfoProvider systemInfo = this.host;
        switch (kind) {
            case 0:
                return new SystemStatsCoroutine(systemInfo, continuation, 0);
            default:
                return new SystemStatsCoroutine(systemInfo, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return ((SystemStatsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((SystemStatsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        SystemInfoProvider systemInfo = this.host;
        switch (kind) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Registering a null receiver for the sticky BATTERY_CHANGED broadcast returns its
                // last Intent without subscribing. When that Intent is null or lacks level, 100 is
                // used.
                Intent intent = systemInfo.plugin.getHostContext().registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                int level = intent != null ? intent.getIntExtra("level", 100) : 100;

                return new Integer(level);
            default:
                ResultKt.throwOnFailure(obj);

                long j = 0;

                try {
                    // The first line of /proc/meminfo is MemTotal in kB, so field 1 times 1024
                    // gives total bytes. If reading throws IOException, the total stays 0.
                    BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"), 8192);
                    String line = reader.readLine();
                    String[] parts = line.split("\\s+");

                    for (String s : parts) {
                    }

                    j = Integer.valueOf(parts[1]).intValue() * 1024L;
                    reader.close();
                } catch (IOException iOException) {
                }

                ActivityManager am = (ActivityManager) systemInfo.plugin.getHostContext().getSystemService("activity");
                ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(outInfo);

                // Used memory is total minus availMem, shown in GB with one decimal. For example,
                // 4,096,000,000 total bytes and 1,946,157,056 available give 2,149,842,944, which
                // prints as 2.0GB.
                return StringUtils.concat(new DecimalFormat("###0.0").format((j - outInfo.availMem) / 1024.0 / 1024.0 / 1024.0), "GB");
        }
    }
}
