/*
 * A Runnable for a launcher whose kind picks the job. Kind 0 resets tracking once: for an old
 * user, or when no primary version is stored, it removes a fixed set of per-day tracker keys and
 * saves the tracker. It then stores primary version 64 and the current time as the install time.
 * Every other kind posts a LauncherTask of kind 1 to the main thread.
 */
package unnamed;

import android.preference.PreferenceManager;

import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.util.AppUtil;

public final class LauncherStartup implements Runnable {
    public final int kind;
    public final Launcher launcher;

    public LauncherStartup(Launcher launcher, int kind) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Launcher launcher = this.launcher;
        switch (kind) {
            case 0: {
                // Zero is the default when the key was never written, so a fresh install takes the
                // reset path.
                int primaryVersion = PreferenceManager.getDefaultSharedPreferences(launcher).getInt("key_primary_version", 0);
                if (AppUtil.isOldUser(launcher) || primaryVersion == 0) {
                    String trackingKey = AnalyticsTracker.getTrackingKey(launcher);
                    AnalyticsTracker instance = AnalyticsTracker.getInstance(launcher);
                    instance.remove(trackingKey, "pref_ga_already_track_date");
                    instance.remove(trackingKey, "pref_ga_oneday_open_app_num");
                    instance.remove(trackingKey, "pref_ga_oneday_open_app_num_string");
                    instance.remove(trackingKey, "pref_ga_oneday_open_app_times");
                    instance.remove(trackingKey, "pref_ga_oneday_install_app_times");
                    instance.remove(trackingKey, "pref_ga_oneday_uninstall_app_times");
                    instance.remove(trackingKey, "is_show_sidebar_guide");
                    instance.remove(trackingKey, "pref_ga_oneday_open_folder_times");
                    instance.remove(trackingKey, "pref_ga_first_run_day_and_hour");
                    instance.remove(trackingKey, "pref_ga_is_oneday_retention_sent");
                    instance.remove(trackingKey, "pref_ga_is_sevenday_retention_sent");
                    // The tracker is saved before the version marker is written. After the marker
                    // is set to 64 later runs skip this block, unless isOldUser still holds, in
                    // which case the reset repeats on each run.
                    instance.save();
                    // commit writes synchronously, so this thread waits until both values are
                    // stored.
                    PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("key_primary_version", 64)
                            .putLong("key_current_version_install_time", System.currentTimeMillis()).commit();
                }
                return;
            }
            default: {
                MainThreadPoster.post(new LauncherTask(launcher, 1));
                return;
            }
        }
    }
}
