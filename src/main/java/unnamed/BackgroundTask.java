/*
 * Runs one background job chosen by taskId on whatever thread calls run. The jobs are copying four
 * theme assets, queuing a cache task on a one-thread executor, adding a floating memory text
 * overlay, loading a cached JSON file, rebuilding the recommended and recent app lists, syncing
 * application locales, scheduling a periodic job, recording the installer, or reading wallpaper
 * info. Most jobs hand their results to static fields of other classes, and the list and string
 * results are written under locks.
 */
package unnamed;

import android.app.WallpaperManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.belnofen.s20.launcher.alive.AliveJobService;
import com.belnofen.s20.launcher.util.FileUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run; values 0 through 8 have their own jobs and any other value falls
     * to the default wallpaper query.
     */
    public final int taskId;
    public final Context context;

    /**
     * The type is stored unchecked, so an out-of-range value silently selects the default branch.
     */
    public BackgroundTask(Context context, int type) {
        this.taskId = type;
        this.context = context;
    }

    @Override
    public final void run() {
        final Context context = this.context;

        switch (this.taskId) {
            // Each copy has its own try, so an exception for one adapter is printed and the
            // remaining copies still run in order.
            case 8: {
                try {
                    FileUtil.copyTheme(context, "Adapter1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    FileUtil.copyTheme(context, "Adapter2");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    FileUtil.copyTheme(context, "Adapter3");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    FileUtil.copyTheme(context, "Adapter4");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 7: {
                // With zero core threads, an unbounded queue and zero keep-alive, execute starts
                // one worker for the CacheTask that ends once the queue is empty; run returns
                // without waiting for it.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                executor.execute(new CacheTask(context, 2));
                return;
            }
            case 6: {
                // Only one overlay is added while overlayView holds a view; it is set only after
                // addView succeeds, so a failed attempt leaves it null and a later run tries
                // again.
                if (MemoryOverlayManager.overlayView != null) {
                    return;
                }

                Object windowObj = context.getSystemService(Context.WINDOW_SERVICE);
                final WindowManager wm = (windowObj instanceof WindowManager) ? (WindowManager) windowObj : null;
                if (wm == null) {
                    return;
                }

                final float density = context.getResources().getDisplayMetrics().density;
                // From API 26 on, overlays over other apps must use TYPE_APPLICATION_OVERLAY, so
                // TYPE_PHONE is chosen only on older releases; addView still needs overlay
                // permission, and its failure is caught below.
                final int overlayType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE;

                // NOT_FOCUSABLE and NOT_TOUCHABLE let key and touch input pass to whatever lies
                // beneath, and TRANSLUCENT lets the background's alpha show.
                final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        overlayType,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        PixelFormat.TRANSLUCENT
                );

                params.gravity = Gravity.TOP | Gravity.END;
                // Offsets from the top-end corner are dp converted to pixels and truncated: at
                // density 2.75, x is 16 × 2.75 = 44 px and y is 20 × 2.75 = 55 px.
                params.x = (int) (16 * density);
                params.y = (int) (20 * density);

                final TextView tv = new TextView(context);
                tv.setText("--MB");
                tv.setTextColor(Color.WHITE);
                tv.setTextSize(12f);
                // Padding is 8 dp horizontally and 4 dp vertically; at density 3 that gives 24 px
                // and 12 px.
                int p = (int) (8 * density);
                int pv = (int) (4 * density);
                tv.setPadding(p, pv, p, pv);

                final android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
                bg.setColor(0xCC212121);
                bg.setCornerRadius(6f * density);
                tv.setBackground(bg);

                // On any exception the view is dropped and only the failure event is logged under
                // the same tag.
                try {
                    wm.addView(tv, params);
                    MemoryOverlayManager.overlayView = tv;

                    TagLogger.INSTANCE.tag("MemoryOverlay");
                    LogEvents.success();

                } catch (Exception e) {
                    TagLogger.INSTANCE.tag("MemoryOverlay");
                    LogEvents.failure();
                }
                return;
            }
            case 5: {
                // getExternalCacheDir returns null when shared storage is unavailable; nothing is
                // read then, but an empty string is still stored.
                File cacheDir = context.getExternalCacheDir();
                StringBuilder sb = new StringBuilder();
                if (cacheDir != null) {
                    File dir = new File(cacheDir, "da_cache");
                    File file = new File(dir, "da_mix.json");
                    if (file.exists() && file.length() > 0) {
                        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                            String line;
                            // Reading stops at end of file or at the first empty line, since
                            // isEmpty is true for both; lines are joined with no separator, so "{"
                            // and "}" on two lines yield "{}".
                            while (!TextUtils.isEmpty(line = reader.readLine())) {
                                sb.append(line);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                String json = sb.toString();
                // The stored string can be empty (no directory, or a missing or empty file) or
                // partial, because text read before an IOException is kept.
                synchronized (MeasurementDataSource.lock) {
                    MeasurementDataSource.cachedData = json;
                }
                return;
            }
            case 4: {
                // An empty data file or a parse error leaves json null, giving an empty list that
                // leaves the shared list as it was.
                String jsonStr = FileUtils.readDataFile(this.context);
                JSONObject json = null;
                try {
                    if (!TextUtils.isEmpty(jsonStr)) {
                        json = new JSONObject(jsonStr);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ArrayList<AppEntry> list = new ArrayList<>();
                if (json != null) {
                    JSONArray recommendArray = json.optJSONArray("recommend_data");
                    if (recommendArray != null) {
                        for (int i = 0; i < recommendArray.length(); i++) {
                            JSONObject obj = recommendArray.optJSONObject(i);
                            if (obj == null) {
                                continue;
                            }
                            String appName = obj.optString("appname");
                            String pkgName = obj.optString("pkgname");
                            String desc = obj.optString("app_description");
                            String iconUrl = obj.optString("icon");
                            String bigRes = obj.optString("big_resource");
                            String trackLink = obj.optString("tracklink");
                            try {
                                // Apps that already have a launch intent are skipped; entries with
                                // an empty package name are kept, and if the package manager
                                // throws, the empty catch falls through and the entry is added
                                // anyway.
                                if (!TextUtils.isEmpty(pkgName)
                                        && context.getPackageManager().getLaunchIntentForPackage(pkgName) != null) {
                                    continue;
                                }
                            } catch (Exception ignored) {
                            }
                            list.add(new AppEntry(appName, iconUrl, pkgName, trackLink, desc, bigRes));
                        }
                    }
                }
                // The shared list is replaced only when ResultKt.hasItems accepts the new list;
                // clear and addAll run under the list's own monitor so code locking on it never
                // sees a half-filled list.
                if (ResultKt.hasItems(list)) {
                    synchronized (FileUtils.recommendApps) {
                        FileUtils.recommendApps.clear();
                        FileUtils.recommendApps.addAll(list);
                    }
                }
                return;
            }
            case 3: {
                String jsonStr = FileUtils.readDataFile(this.context);
                JSONObject json = null;
                try {
                    if (!TextUtils.isEmpty(jsonStr)) {
                        json = new JSONObject(jsonStr);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ArrayList<AppEntry> apps = new ArrayList<>();
                if (json != null) {
                    try {
                        JSONArray recentArray = json.optJSONArray("recents");
                        if (recentArray != null) {
                            for (int i = 0; i < recentArray.length(); i++) {
                                JSONObject obj = recentArray.optJSONObject(i);
                                if (obj == null) {
                                    continue;
                                }
                                String appName = obj.optString("appname");
                                String pkgName = obj.optString("pkgname");
                                String desc = obj.optString("app_description");
                                String iconUrl = obj.optString("icon");
                                String bigRes = obj.optString("big_resource");
                                String trackLink = obj.optString("tracklink");
                                // Unlike the recommendation branch, entries with an empty package
                                // name are dropped while parsing.
                                if (!TextUtils.isEmpty(pkgName)) {
                                    apps.add(new AppEntry(appName, iconUrl, pkgName, trackLink, desc, bigRes));
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!ResultKt.hasItems(apps)) {
                    return;
                }
                // The list is cleared before filtering, so if every parsed app has a launch intent
                // it ends up empty; a package manager exception skips that entry, since the add is
                // inside the try.
                synchronized (FileUtils.recentApps) {
                    FileUtils.recentApps.clear();
                    if (ResultKt.hasItems(apps)) {
                        for (AppEntry appEntry : apps) {
                            try {
                                if (context.getPackageManager().getLaunchIntentForPackage(appEntry.pkg) != null) {
                                    continue;
                                }
                                FileUtils.recentApps.add(appEntry);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                return;
            }
            case 2: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Runs only on API 33 and above; the enabled state of
                // AppLocalesMetadataHolderService marks whether this block has already run, since
                // it enables the component at the end.
                if (sdkInt >= 33) {
                    ComponentName componentName = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleListWrapper appLocales;
                        if (sdkInt >= 33) {
                            Object localeService = null;
                            // Takes the "locale" service from the first delegate whose weak
                            // reference is still live and whose context is set; cleared references
                            // are skipped.
                            CompactSetIterator iterator = new CompactSetIterator(LocaleDelegate.activeDelegates);
                            while (iterator.hasNext()) {
                                LocaleDelegate delegate = (LocaleDelegate) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((LocaleDelegateImpl) delegate).context;
                                if (delegateContext != null) {
                                    localeService = delegateContext.getSystemService("locale");
                                    break;
                                }
                            }
                            if (localeService != null) {
                                LocaleList systemLocales = LocaleManagerCalls.getApplicationLocales(localeService);
                                appLocales = new LocaleListWrapper(new PlatformLocaleList(systemLocales));
                            } else {
                                appLocales = LocaleListWrapper.EMPTY;
                            }
                        } else {
                            appLocales = LocaleDelegate.storedLocales;
                            if (appLocales == null) {
                                appLocales = LocaleListWrapper.EMPTY;
                            }
                        }
                        // Only an empty application locale list is overwritten, so locales already
                        // set survive; a missing service above counts as empty and gets the
                        // default tags from BidHelper.
                        if (appLocales.wrapped.localeList.isEmpty()) {
                            String defaultLang = BidHelper.getDefaultLanguage(context);
                            Object localeManager = context.getSystemService("locale");
                            if (localeManager != null) {
                                LocaleManagerCalls.setApplicationLocales(localeManager,
                                        LocaleListCalls.forLanguageTags(defaultLang));
                            }
                        }
                        // Enables the component with DONT_KILL_APP, so the app keeps
                        // running and later runs skip this block.
                        context.getPackageManager().setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every normal return, including below API 33 and when the component was
                // already enabled; an exception earlier in this case leaves it unset.
                LocaleDelegate.localesSynced = true;
                return;
            }
            case 1: {
                JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                if (scheduler == null) {
                    return;
                }
                try {
                    // A pending job with id 1010 is cancelled before the new one is scheduled; the
                    // loop stops at the first match.
                    List<JobInfo> pending = scheduler.getAllPendingJobs();
                    if (pending != null) {
                        for (JobInfo info : pending) {
                            if (info.getId() == 1010) {
                                scheduler.cancel(1010);
                                break;
                            }
                        }
                    }
                    // The job persists across reboots, allows any network, ignores charging and
                    // repeats every 7,200,000 ms (2 hours); any exception from building or
                    // scheduling, such as lacking permission to persist, is swallowed.
                    JobInfo.Builder builder = new JobInfo.Builder(1010, new ComponentName(context, AliveJobService.class));
                    builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                    builder.setPersisted(true);
                    builder.setRequiresCharging(false);
                    builder.setPeriodic(7200000L);
                    scheduler.schedule(builder.build());
                } catch (Exception ignored) {
                }
                return;
            }
            case 0: {
                try {
                    PackageManager pm = context.getPackageManager();
                    String pkg = context.getPackageName();
                    // A null installer compares unequal, so installedFromStore becomes false.
                    String installer = pm.getInstallerPackageName(pkg);
                    PrimeChecker.installedFromStore =
                            TextUtils.equals(installer, "com.android.vending");
                } catch (Exception ignored) {
                } finally {
                    // Set in finally, so checked becomes true even when the lookup throws, leaving
                    // installedFromStore at its earlier value.
                    PrimeChecker.checked = true;
                }
                break;
            }
            default: {
                try {
                    // The returned info is not used and any exception is ignored.
                    WallpaperManager wm = WallpaperManager.getInstance(context);
                    wm.getWallpaperInfo();
                } catch (Exception ignored) {
                }
                break;
            }
        }
    }
}
