/*
 * Loads a live wallpaper catalogue in the background. It first parses a config cached in the app's
 * data directory and publishes that. It then fetches an index URL, follows its wallpaper_cfg link,
 * and replaces the lists only when the remote config has a higher version. parseWallpapers turns a
 * config's data and category_list arrays into WallpaperItem and CategoryInfo entries, filtered by
 * cfg_version and dynamicOnly. The wallpapers and categories lists are shared with the main-thread
 * callbacks: onProgressUpdate passes on the cached lists, and onPostExecute reports success, or
 * reports an error only when nothing was loaded.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import android.preference.PreferenceManager;

import com.belnofen.s20.launcher.R;
import com.tortadex.category.CategoryInfo;
import com.tortadex.net.HttpUtils;
import com.tortadex.wallpaper.WallpaperItem;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class WallpaperConfigTask extends AsyncTask {
    /**
     * Held weakly, so the task does not keep a Context alive. If the context has been collected,
     * the cache step is skipped and the later context.getString throws; the catch turns that into
     * FALSE with exception set.
     */
    public final WeakReference contextRef;
    public final ArrayList wallpapers = new ArrayList<>();
    public final ArrayList categories = new ArrayList<>();
    public WallpaperConfigCallback callback = null;
    public boolean dynamicOnly = false;
    /**
     * Set only by the catch in doInBackground. onPostExecute uses it to tell a failure apart from
     * an up-to-date cache.
     */
    public Exception exception;
    /**
     * Upper bound on an entry's cfg_version for the entry to be accepted; defaults to 4.
     */
    public int appVersion = 4;

    public WallpaperConfigTask(int appVersion, Context context, boolean dynamicOnly) {
        this.dynamicOnly = false;
        this.appVersion = 4;
        this.contextRef = new WeakReference(context);
        this.dynamicOnly = dynamicOnly;
        this.appVersion = appVersion;
    }

    /**
     * Returns the contents of the live_wallpaper_cfg file in the data directory, not its path, or
     * "" when there is no context.
     */
    public static String getConfigPath(Context context) {
        if (context != null) {
            return FileUtils.readFile(ActivityListBase.getDataDir(context) + File.separator + "live_wallpaper_cfg");
        }
        return "";
    }

    /**
     * Appends to the given lists rather than replacing them. Any exception, such as a missing
     * name, url or preview, ends parsing silently: entries already added stay, while later entries
     * and the whole category list are lost. For example, with maxCfgVersion 4 an entry with
     * cfg_version 5 is skipped, and a missing cfg_version counts as 1.
     */
    public static void parseWallpapers(JSONObject config, ArrayList wallpaperList, ArrayList categoryList, boolean dynamicOnly, int maxCfgVersion) {
        try {
            JSONArray data = config.getJSONArray("data");
            String[] tabs = null;
            String[] tabsCn = null;
            for (int i = 0; i < data.length(); i++) {
                JSONObject entry = data.getJSONObject(i);
                String name = entry.getString("name");
                WallpaperItem wallpaperItem = new WallpaperItem(name);
                String url = entry.getString("url");
                String preview = entry.getString("preview");
                int version = entry.optInt("version", 0);
                long size = entry.optLong("size", 0L);
                int downloads = entry.optInt("downloads", 0);
                int upvotes = entry.optInt("upvote", 0);
                int type = entry.optInt("type", 0);
                String category = entry.optString("category", "");
                String categoryCn = entry.optString("category_cn", "");
                String hdWallpaper = entry.optString("hd_wallpaper", "");
                long hdWallpaperSize = entry.optLong("hd_wallpaper_size", 0L);
                // prime is true only when the value is exactly 1.
                boolean prime = entry.optInt("prime", 0) == 1;
                String dynamicPreview = entry.optString("dynamic_preview");
                int cfgVersion = entry.optInt("cfg_version", 1);
                wallpaperItem.cfgVersion = cfgVersion;
                Analytics.tracker.logEvent("\u6d4b\u8bd5");
                LogHelper.log(Integer.valueOf(cfgVersion), name, Integer.valueOf(maxCfgVersion), Boolean.valueOf(dynamicOnly), Integer.valueOf(type));
                // type 6 entries are taken only when dynamicOnly is set, all other types only when it is not
                if (wallpaperItem.cfgVersion <= maxCfgVersion && ((dynamicOnly && type == 6) || (!dynamicOnly && type != 6))) {
                    // Tabs are reset for each accepted entry, so one entry's tabs never carry into
                    // the next; an absent or empty array leaves them null.
                    tabs = null;
                    tabsCn = null;
                    JSONArray tabArray = entry.optJSONArray("tab");
                    if (tabArray != null && tabArray.length() > 0) {
                        tabs = new String[tabArray.length()];
                        for (int j = 0; j < tabArray.length(); j++) {
                            tabs[j] = tabArray.getString(j);
                        }
                    }
                    JSONArray tabCnArray = entry.optJSONArray("tab_cn");
                    if (tabCnArray != null && tabCnArray.length() > 0) {
                        tabsCn = new String[tabCnArray.length()];
                        for (int j = 0; j < tabCnArray.length(); j++) {
                            tabsCn[j] = tabCnArray.getString(j);
                        }
                    }
                    wallpaperItem.setUrl(url);
                    wallpaperItem.setPreview(preview);
                    wallpaperItem.dynamicPreview = dynamicPreview;
                    wallpaperItem.setVersion(version);
                    wallpaperItem.setSize(size);
                    wallpaperItem.setDownloads(downloads);
                    wallpaperItem.setUpvotes(upvotes);
                    wallpaperItem.setTabs(tabs);
                    wallpaperItem.setTabsCn(tabsCn);
                    wallpaperItem.setType(type);
                    wallpaperItem.setCategory(category);
                    wallpaperItem.setCategoryCn(categoryCn);
                    wallpaperItem.setHdWallpaper(hdWallpaper);
                    wallpaperItem.setHdSize(hdWallpaperSize);
                    wallpaperItem.setPrime(prime);
                    wallpaperList.add(wallpaperItem);
                }
            }
            // Categories are optional. A config without category_list adds none, which
            // doInBackground treats as an empty load when dynamicOnly is false.
            JSONArray categoryArray = config.optJSONArray("category_list");
            if (categoryArray != null) {
                for (int i = 0; i < categoryArray.length(); i++) {
                    JSONObject categoryJson = categoryArray.getJSONObject(i);
                    String categoryName = categoryJson.optString("category_name");
                    String categoryNameCn = categoryJson.optString("category_name_cn");
                    String categoryPreview = categoryJson.optString("category_preview");
                    String categoryType = categoryJson.optString("type");
                    int orderInType = categoryJson.optInt("order_in_type");
                    CategoryInfo categoryInfo = new CategoryInfo();
                    categoryInfo.setName(categoryName);
                    categoryInfo.setChineseName(categoryNameCn);
                    // The category_preview value is stored as the category's id.
                    categoryInfo.setId(categoryPreview);
                    categoryInfo.setGroup(categoryType);
                    categoryInfo.setOrder(orderInType);
                    categoryList.add(categoryInfo);
                }
            }
        } catch (Exception e) {
        }
    }

    public static void saveConfig(Context context, String config) {
        if (context != null) {
            String dataDir = ActivityListBase.getDataDir(context);
            File file = new File(dataDir + File.separator + "live_wallpaper_cfg");
            if (file.exists()) {
                file.delete();
            }
            FileUtils.writeFile(dataDir + File.separator + "live_wallpaper_cfg", config);
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            Context context = (Context) this.contextRef.get();
            int appVersion = this.appVersion;
            boolean dynamicOnly = this.dynamicOnly;
            ArrayList categories = this.categories;
            ArrayList wallpapers = this.wallpapers;
            int localVersion = 0;
            if (context != null) {
                // The cached config is parsed first so its entries can be published before the
                // network requests, and its version is the value the remote config must exceed.
                String cachedConfig = getConfigPath(context);
                if (!TextUtils.isEmpty(cachedConfig)) {
                    try {
                        JSONObject cachedJson = new JSONObject(cachedConfig);
                        localVersion = cachedJson.optInt("version", 0);
                        parseWallpapers(cachedJson, wallpapers, categories, dynamicOnly, appVersion);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Analytics.tracker.logEvent("GetLiveWallpaperTask");
                LogHelper.log(wallpapers.size(), categories.size());
                // Cached results are published only when there are wallpapers and, unless
                // dynamicOnly is set, categories too.
                if (!wallpapers.isEmpty() && (dynamicOnly || !categories.isEmpty())) {
                    publishProgress(new Void[0]);
                }
            }
            // The catalogue's index: the preference live_wallpaper_cfg_url, else the string resource.
            String index = HttpUtils.request(PreferenceManager.getDefaultSharedPreferences(context).getString("live_wallpaper_cfg_url", context.getString(R.string.live_wallpaper_cfg_url)), new Bundle());
            // The index is a JSON object whose wallpaper_cfg string is the URL of the actual
            // config.
            String configUrl = new JSONObject(index).getString("wallpaper_cfg");
            String remoteConfig = HttpUtils.request(configUrl, new Bundle());
            JSONObject remoteJson = new JSONObject(remoteConfig);
            // A remote version equal to or below the cached one ends the task with FALSE and no
            // exception. The cached lists stand, and onPostExecute neither loads nor reports an
            // error; for example, cached 3 and remote 3 give FALSE.
            if (remoteJson.optInt("version", 0) <= localVersion) {
                return Boolean.FALSE;
            }
            ArrayList newWallpapers = new ArrayList();
            ArrayList newCategories = new ArrayList();
            parseWallpapers(remoteJson, newWallpapers, newCategories, dynamicOnly, appVersion);
            // Wallpapers, and categories unless dynamicOnly is set, must come back non-empty to
            // replace the cached ones. Otherwise the cached lists stay, but the remote config is
            // still saved below.
            if (!newWallpapers.isEmpty() && (dynamicOnly || !newCategories.isEmpty())) {
                wallpapers.clear();
                wallpapers.addAll(newWallpapers);
                categories.clear();
                categories.addAll(newCategories);
            }
            // Saved even when the lists were not replaced, so the next run's cached version is the
            // remote one.
            saveConfig(context, remoteConfig);
            return Boolean.TRUE;
        } catch (Exception e) {
            // Any failure lands here, including network errors, bad JSON or a null context. The
            // lists keep whatever the cache gave.
            this.exception = e;
            return Boolean.FALSE;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        Boolean success = (Boolean) result;
        super.onPostExecute(success);
        Analytics.tracker.logEvent("GetLiveWallpaperTask");
        LogHelper.log(success, this.callback);
        WallpaperConfigCallback wallpaperConfigCallback = this.callback;
        if (wallpaperConfigCallback == null) {
            return;
        }
        boolean loaded = success.booleanValue();
        ArrayList wallpapers = this.wallpapers;
        ArrayList categories = this.categories;
        // On FALSE, onError runs only when an exception was caught and both lists are empty. FALSE
        // with cached data, or with an up-to-date cache, calls nothing.
        if (loaded) {
            this.callback.onLoaded(wallpapers, categories);
        } else if (this.exception == null || !wallpapers.isEmpty() || !categories.isEmpty()) {
        } else {
            wallpaperConfigCallback.onError();
        }
    }

    @Override
    public final void onProgressUpdate(Object[] values) {
        // Runs on the main thread after publishProgress and passes the task's own list objects,
        // not copies.
        super.onProgressUpdate((Void[]) values);
        WallpaperConfigCallback wallpaperConfigCallback = this.callback;
        if (wallpaperConfigCallback != null) {
            wallpaperConfigCallback.onProgress(this.wallpapers, this.categories);
        }
    }

    /**
     * Uses a cfg_version limit of 4 and accepts all entries except type 6.
     */
    public WallpaperConfigTask(Context context) {
        this(4, context, false);
    }
}
