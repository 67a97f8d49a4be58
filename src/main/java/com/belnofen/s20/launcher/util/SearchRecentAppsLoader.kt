/*
 * Builds the search screen's suggestion list, which holds at most 16 entries, and publishes it.
 * loadRecentAppsAsync snapshots the launcher's drawer apps and computes the list on an IO
 * coroutine via calculateRecentApps. It stores the result in LauncherApplication, then on the main
 * thread replaces SearchActivity's recentApps and resets its adapter. calculateRecentApps fills
 * the list in this order: newly installed non-favorite apps, then favorites, then fixed
 * recommended shortcuts. The recommended shortcuts and the launcher's install time are computed
 * once and kept in volatile fields that every load shares.
 */
package com.belnofen.s20.launcher.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.util.Log
import com.welrovan.theme.store.KKStoreTabHostActivity
import com.midelor.autotest.profile.annotation.TraceCost
import com.belnofen.s20.launcher.AppInfo
import com.belnofen.s20.launcher.Launcher
import com.belnofen.s20.launcher.LauncherApplication
import com.belnofen.s20.launcher.LauncherModel
import com.belnofen.s20.launcher.R
import com.belnofen.s20.launcher.data.DrawerSortByFavoriteManager
import com.belnofen.s20.launcher.setting.data.SettingData
import com.example.search.SearchActivity
import com.weather.widget.WidgetWeatherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference
import unnamed.SearchInfo

object SearchRecentAppsLoader {

    /**
     * SupervisorJob keeps one failed load from cancelling the scope, so later loads can still
     * launch.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @Volatile
    private var currentJob: Job? = null

    @Volatile
    private var cachedLauncherInstallTime: Long = 0L

    @Volatile
    private var cachedRecommendedApps: ArrayList<SearchInfo>? = null

    fun loadRecentAppsAsync(launcher: Launcher) {
        // The weak reference keeps a pending job from holding the launcher alive; if the launcher
        // is collected before the job starts, the job returns without publishing.
        val launcherRef = WeakReference(launcher)
        // The copy is taken on the caller's thread, so later changes to mDrawerShowApps cannot
        // disturb the background sort and scan.
        val copyDrawerShowApps = launcher.mDrawerShowApps?.let { ArrayList(it) }

        // Cancels the earlier load. That job checks for cancellation before publishing, so it does
        // not publish over newer results.
        currentJob?.cancel()
        currentJob = scope.launch {
            val validLauncher = launcherRef.get() ?: return@launch

            val results = calculateRecentApps(validLauncher, copyDrawerShowApps)

            ensureActive()
            val application = validLauncher.application
            if (application is LauncherApplication) {
                application.setRecentApps(results)
            }

            withContext(Dispatchers.Main) {
                val activity = SearchActivity.activityRef?.get()
                if (activity != null && !activity.isFinishing) {
                    // Locking the list lets other code that synchronizes on it see either the old
                    // or the full new contents, never a half-cleared list.
                    synchronized(activity.recentApps) {
                        activity.recentApps.clear()
                        if (results != null) {
                            activity.recentApps.addAll(results)
                        }
                    }
                    activity.runOnUiThread { activity.itemAdapter.submitList(null) }
                }
            }
        }
    }

    /**
     * Gives callers fresh SearchInfo objects, so changing a result never alters the cache; the
     * icon and intent objects themselves are shared, not copied.
     */
    private fun cloneSearchInfos(src: ArrayList<SearchInfo>): ArrayList<SearchInfo> {
        val result = ArrayList<SearchInfo>(src.size)
        for (info in src) {
            result.add(SearchInfo().apply {
                title = info.title
                icon = info.icon
                intent = info.intent
            })
        }
        return result
    }

    /**
     * Builds up to four entries: theme, wallpaper, Play Store or weather, and battery. Each entry
     * sits in its own try, so a failing entry is logged and skipped while the rest are still
     * built. A partial list is cached as well.
     */
    private fun getOrBuildRecommendedApps(context: Context): ArrayList<SearchInfo> {
        val cached = cachedRecommendedApps
        if (cached != null && cached.isNotEmpty()) {
            return cloneSearchInfos(cached)
        }

        val list = ArrayList<SearchInfo>()
        val resources = context.resources
        val pm = context.packageManager

        try {
            val themeInfo = SearchInfo()
            themeInfo.intent = Intent(context, KKStoreTabHostActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("EXTRA_TAB_STRING", "THEME")
            }
            themeInfo.title = resources.getString(R.string.kk_store_theme)
            themeInfo.icon = context.getDrawable(2131231207)
            list.add(themeInfo)
        } catch (e: Exception) {
            Log.e("SearchRecentAppsLoader", "build theme rec error", e)
        }

        try {
            val wallpaperInfo = SearchInfo()
            wallpaperInfo.intent = Intent(context, KKStoreTabHostActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("EXTRA_TAB_STRING", "WALLPAPER")
            }
            wallpaperInfo.title = resources.getString(R.string.common_word_wallpaper)
            wallpaperInfo.icon = context.getDrawable(2131234313)
            list.add(wallpaperInfo)
        } catch (e: Exception) {
            Log.e("SearchRecentAppsLoader", "build wallpaper rec error", e)
        }

        try {
            val storeInfo = SearchInfo()
            val gpCn = android.content.ComponentName("com.android.vending", "com.google.android.finsky.activities.MainActivity")
            val storeIntent = Intent(Intent.ACTION_VIEW).apply { component = gpCn }
            // A failed query counts as no match and leads to the weather fallback.
            val pinfos = try {
                pm.queryIntentActivities(storeIntent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY)
            } catch (ex: Exception) {
                emptyList<android.content.pm.ResolveInfo>()
            }
            if (pinfos.isNotEmpty()) {
                val info = pinfos[0]
                // A null label gives an empty title.
                storeInfo.title = info.loadLabel(pm)?.toString() ?: ""
                storeInfo.icon = info.loadIcon(pm)
                storeInfo.intent = storeIntent
            } else {
                // Without the Play Store, recommend the weather screen instead
                storeInfo.title = resources.getString(R.string.common_word_store)
                storeInfo.icon = context.getDrawable(2131234374)
                storeInfo.intent = Intent(context, WidgetWeatherActivity::class.java)
            }
            list.add(storeInfo)
        } catch (e: Exception) {
            Log.e("SearchRecentAppsLoader", "build store/weather rec error", e)
        }

        try {
            val batteryInfo = SearchInfo()
            batteryInfo.intent = Intent("android.intent.action.POWER_USAGE_SUMMARY").apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            batteryInfo.title = resources.getString(R.string.battery_info_label)
            batteryInfo.icon = context.getDrawable(R.drawable.icon_search_battery)
            list.add(batteryInfo)
        } catch (e: Exception) {
            Log.e("SearchRecentAppsLoader", "build battery rec error", e)
        }

        cachedRecommendedApps = list
        return cloneSearchInfos(list)
    }

    /**
     * If recent history is off, only the recommended entries are returned. If there are no drawer
     * apps, the same happens. Otherwise the method adds up to 4 recent installs, then favorites,
     * then recommended entries not already present. It stops at 16 entries.
     */
    @TraceCost
    fun calculateRecentApps(context: Context, drawerShowApps: ArrayList<AppInfo>?): ArrayList<SearchInfo> {

        val appContext = context.applicationContext

        val recentOn = SettingData.getDrawerRecentHistoryEnable(appContext)
        val results = ArrayList<SearchInfo>()

        if (!recentOn) {
            results.addAll(getOrBuildRecommendedApps(appContext))
            return results
        }

        if (drawerShowApps.isNullOrEmpty()) {
            if (results.size < 16) {
                results.addAll(getOrBuildRecommendedApps(appContext))
            }
            return results
        }

        // On failure the list is null; the favorites stage is then skipped, and no app is excluded
        // from the recent stage.
        val favoritePackages: List<String?>? = try { DrawerSortByFavoriteManager.getInstance(context).getRecentsFavoriteList(-1) } catch (e: Exception) { Log.e("SearchRecentAppsLoader", "getRecentsFavoriteList error", e); null }

        val copyInfos = ArrayList(drawerShowApps)
        try {
            // Newest installs come first, so the recent stage picks the latest ones. If sorting
            // fails, drawer order is kept.
            copyInfos.sortWith(LauncherModel.APP_INSTALL_TIME_DES_COMPARATOR)
        } catch (e: Exception) {
            Log.e("SearchRecentAppsLoader", "sort copyInfos error", e)
        }

        val favoriteSet = HashSet<String>()
        // Reduces each favorite entry to a package name: "com.a/.Main" gives com.a through
        // unflatten; "com.a/" fails unflatten but the slash branch gives com.a; a bare "com.a" is
        // kept as is.
        favoritePackages?.forEach { favorite ->
            if (favorite == null) return@forEach
            val cn = ComponentName.unflattenFromString(favorite)
            if (cn != null) {
                favoriteSet.add(cn.packageName)
                return@forEach
            }
            val slash = favorite.indexOf('/')
            if (slash > 0) {
                favoriteSet.add(favorite.substring(0, slash))
                return@forEach
            }
            favoriteSet.add(favorite)
        }

        var launcherInstallTime = cachedLauncherInstallTime
        if (launcherInstallTime == 0L) {
            launcherInstallTime = try {
                appContext.packageManager.getPackageInfo(appContext.packageName, 0).firstInstallTime.also {
                    cachedLauncherInstallTime = it
                }
            } catch (e: Exception) {
                0L
            }
        }
        val sixHoursAgo = System.currentTimeMillis() - 6L * 60L * 60L * 1000L
        // An app counts as recent if it was installed after the earlier of the two times. If the
        // launcher was installed two days ago, apps from the last two days count. If it was
        // installed one hour ago, the last six hours count. If the lookup failed, the cap is 0 and
        // every app with a positive install time qualifies.
        val cap = minOf(launcherInstallTime, sixHoursAgo)

        var recentCount = 0
        for (info in copyInfos) {
            if (recentCount >= 4) break
            if (results.size >= 16) break

            val pkg = info.componentName?.packageName
            // Favorites are skipped here, so the favorites stage does not repeat them.
            if (pkg == null || favoriteSet.contains(pkg)) continue
            if (info.firstInstallTime > cap) {
                info.title.toString()
                val searchInfo = SearchInfo()
                searchInfo.intent = info.intent
                info.transferAppInfo(searchInfo)
                results.add(searchInfo)
                recentCount++
            }
        }

        if (favoritePackages != null && results.size < 16) {
            // Each app is keyed by both its flattened name and its short "{pkg/.cls}" form, so a
            // favorite stored in either format is found by direct lookup.
            val installedByShortKey = HashMap<String, AppInfo>(copyInfos.size)
            copyInfos.forEach { item ->
                val cn = item.componentName ?: return@forEach
                installedByShortKey[cn.flattenToString()] = item
                installedByShortKey[cn.toShortString()] = item
            }
            for (favorite in favoritePackages) {
                if (results.size >= 16) break
                if (favorite.isNullOrEmpty()) continue
                var matchInfo = installedByShortKey[favorite]
                if (matchInfo == null) {
                    for (item in copyInfos) {
                        val cn = item.componentName ?: continue
                        val shortCn = cn.flattenToString()
                        // Case-sensitive substring match: a bare package name picks the newest app
                        // whose flattened component contains it.
                        if (shortCn.contains(favorite, ignoreCase = false)) {
                            matchInfo = item
                            break
                        }
                    }
                }
                if (matchInfo != null) {
                    matchInfo.title.toString()
                    val searchInfo = SearchInfo()
                    searchInfo.intent = matchInfo.intent
                    matchInfo.transferAppInfo(searchInfo)
                    results.add(searchInfo)
                }
            }
        }

        if (results.size < 16) {
            val recommended = getOrBuildRecommendedApps(appContext)
            // The set is filled only from entries already present and is not updated inside the
            // loop. Two recommended entries with the same component, such as theme and wallpaper,
            // are therefore both kept. Entries without a component, like battery, are always
            // added.
            val existingComponents = HashSet<String>()
            for (r in results) {
                r.intent?.component?.toShortString()?.let { existingComponents.add(it) }
            }
            for (rec in recommended) {
                val componentStr = rec.intent?.component?.toShortString()
                if (componentStr == null || !existingComponents.contains(componentStr)) {
                    results.add(rec)
                }
                // The check comes after the add: a list entering with 15 entries takes one more
                // and stops at 16.
                if (results.size >= 16) break
            }
        }
        return results
    }
}
