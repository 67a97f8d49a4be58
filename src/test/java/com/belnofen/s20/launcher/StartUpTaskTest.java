/*
 * Checks the work the app starts at launch on its own thread: the installer check and a persisted
 * periodic job. It also checks the background tasks that read the promoted and recent app lists
 * from data.json in the files directory and drop apps already installed. Both tests wait for that
 * start-up work before reading the shared state it writes.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import unnamed.AppEntry;
import unnamed.BackgroundTask;
import unnamed.FileUtils;
import unnamed.PrimeChecker;

@RunWith(RobolectricTestRunner.class)
public class StartUpTaskTest {

    /** The app's start runs the chores: the installer check (not from the store here) and the keep-alive job. */
    @Test
    public void startRunsInstallerCheckAndSchedulesKeepAlive() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The start-up chores run off the test thread, so this polls every 20 ms, up to 500 times
        // or about 10 seconds, until job 1010 is pending.
        for (int i = 0; i < 500 && scheduler.getPendingJob(1010) == null; i++) {
            Thread.sleep(20);
        }
        assertTrue(PrimeChecker.checked);
        assertFalse(PrimeChecker.installedFromStore);
        JobInfo job = scheduler.getPendingJob(1010);
        // 7200000 ms is a two-hour repeat interval.
        assertEquals(7200000L, job.getIntervalMillis());
        assertTrue(job.isPersisted());
    }

    /** The promoted apps of the data file: installed apps are left out, and recents need a package. */
    @Test
    public void promotedListsSkipInstalledApps() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // the app's own start-up chores fill the same lists: let them end first
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if ("StartUpTasks".equals(thread.getName())) {
                thread.join(10000);
            }
        }
        LauncherTest.install(new ComponentName("com.example.installed", "com.example.installed.Main"), "Installed");
        // The same three entries feed both lists: one to keep, one installed just above, and one
        // with an empty package.
        String apps = "[{\"appname\":\"Game\",\"pkgname\":\"com.example.game\",\"tracklink\":\"t\"},"
                + "{\"appname\":\"Installed\",\"pkgname\":\"com.example.installed\"},{\"appname\":\"Web\",\"pkgname\":\"\"}]";
        Files.write(new File(context.getFilesDir(), "data.json").toPath(),
                ("{\"recommend_data\":" + apps + ",\"recents\":" + apps + "}").getBytes());
        new BackgroundTask(context, 4).run();
        new BackgroundTask(context, 3).run();
        // The recommended list keeps the empty-package entry, shown as the blank after the comma,
        // while the recent list drops it. Both drop the installed app.
        assertEquals("[com.example.game, ]", packages(FileUtils.recommendApps));
        assertEquals("[com.example.game]", packages(FileUtils.recentApps));
    }

    static String packages(java.util.List<AppEntry> entries) {
        java.util.ArrayList<String> packages = new java.util.ArrayList<>();
        for (AppEntry entry : entries) {
            // Collects each entry's package in list order; List.toString then gives the "[a, b]"
            // form compared above.
            packages.add(entry.pkg);
        }
        return packages.toString();
    }
}
