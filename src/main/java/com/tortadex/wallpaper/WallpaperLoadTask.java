/*
 * Fetches the wallpaper catalogue off the main thread in two requests: the first returns JSON
 * naming the URL of the wallpaper config, and the second fetches that config. Its "data" array
 * becomes WallpaperItem objects and its optional "category_list" becomes CategoryInfo objects.
 * doInBackground returns success or records the caught exception, and onPostExecute then passes
 * either both lists or the error to the callback on the main thread. The callback is read only in
 * onPostExecute, so it must be set before the task finishes; with none, results are dropped.
 */
package com.tortadex.wallpaper;

import android.os.AsyncTask;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tortadex.category.CategoryInfo;
import com.tortadex.net.HttpUtils;

public class WallpaperLoadTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Filled by doInBackground and passed as these same instances to onSuccess.
     */
    private ArrayList<WallpaperItem> items = new ArrayList<>();
    private ArrayList<CategoryInfo> categories = new ArrayList<>();
    private LoadCallback callback = null;
    /**
     * Holds the IOException or JSONException behind a false result; stays null on success.
     */
    private Exception error;

    public WallpaperLoadTask() {
    }

    /**
     * 加载回调
     *
     * @param callback 回调
     */
    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * 子线程解析内容
     *
     * @param voids Void
     * @return Boolean 解析结果
     */
    @Override
    protected Boolean doInBackground(Void... voids) {
        items.clear();
        categories.clear();
        try {
            String jsonData = HttpUtils.request("https://203.0.113.1/cfg/get_live_wallpaper_app_cfg.php",
                    new Bundle());

            JSONObject jsonObject = new JSONObject(jsonData);
            // getString throws JSONException when the key is missing, which fails the whole load.
            String wallpaperUrl = jsonObject.getString("wallpaper_cfg");
            jsonData = HttpUtils.request(wallpaperUrl, new Bundle());

            jsonObject = new JSONObject(jsonData);
            jsonObject.optInt("version", 0);
            JSONArray wallpaperArray = jsonObject.getJSONArray("data");

            for (int i = 0; i < wallpaperArray.length(); i++) {
                JSONObject wallpaperObject = wallpaperArray.getJSONObject(i);
                // name, url and preview are required, and any missing one aborts the whole load;
                // the other fields default to 0 or an empty string when absent.
                String name = wallpaperObject.getString("name");
                WallpaperItem item = new WallpaperItem(name);
                String url = wallpaperObject.getString("url");
                String preview = wallpaperObject.getString("preview");

                int wallpaperVersion = wallpaperObject.optInt("version", 0);
                long size = wallpaperObject.optLong("size", 0);
                int downloads = wallpaperObject.optInt("downloads", 0);
                int upvotes = wallpaperObject.optInt("upvote", 0);
                int type = wallpaperObject.optInt("type", 0);
                String category = wallpaperObject.optString("category", "");
                String categoryCn = wallpaperObject.optString("category_cn", "");
                String hdWallpaper = wallpaperObject.optString("hd_wallpaper", "");
                long hdSize = wallpaperObject.optLong("hd_wallpaper_size", 0);
                // Only the value 1 counts as prime; a value of 2 or an absent key gives false.
                boolean prime = wallpaperObject.optInt("prime", 0) == 1;
                JSONArray tabsArray = wallpaperObject.optJSONArray("tab");
                JSONArray tabsCnArray = wallpaperObject.optJSONArray("tab_cn");

                String[] tabs = null;
                String[] tabsCn = null;
                // An absent or empty tab array leaves the field null rather than zero-length, so
                // readers of getTabs must handle null.
                if (tabsArray != null && tabsArray.length() > 0) {
                    tabs = new String[tabsArray.length()];
                    for (int j = 0; j < tabsArray.length(); j++) {
                        tabs[j] = tabsArray.getString(j);
                    }
                }
                if (tabsCnArray != null && tabsCnArray.length() > 0) {
                    tabsCn = new String[tabsCnArray.length()];
                    for (int j = 0; j < tabsCnArray.length(); j++) {
                        tabsCn[j] = tabsCnArray.getString(j);
                    }
                }

                item.setUrl(url);
                item.setPreview(preview);
                item.setVersion(wallpaperVersion);
                item.setSize(size);
                item.setDownloads(downloads);
                item.setUpvotes(upvotes);
                item.setTabs(tabs);
                item.setTabsCn(tabsCn);
                item.setType(type);
                item.setCategory(category);
                item.setCategoryCn(categoryCn);
                item.setHdWallpaper(hdWallpaper);
                item.setHdSize(hdSize);
                item.setPrime(prime);
                items.add(item);
            }

            // Categories are optional, and missing keys inside an entry become empty strings or 0.
            // The preview string is stored as the category's id.
            JSONArray categoryArray = jsonObject.optJSONArray("category_list");
            if (categoryArray != null) {
                for (int j = 0; j < categoryArray.length(); j++) {
                    JSONObject categoryObject = categoryArray.getJSONObject(j);
                    String categoryName = categoryObject.optString("category_name");
                    String categoryNameCn = categoryObject.optString("category_name_cn");
                    String categoryPreview = categoryObject.optString("category_preview");
                    String categoryType = categoryObject.optString("type");
                    int categoryOrder = categoryObject.optInt("order_in_type");

                    CategoryInfo categoryInfo = new CategoryInfo();
                    categoryInfo.setName(categoryName);
                    categoryInfo.setChineseName(categoryNameCn);
                    categoryInfo.setId(categoryPreview);
                    categoryInfo.setGroup(categoryType);
                    categoryInfo.setOrder(categoryOrder);
                    categories.add(categoryInfo);
                }
            }
            // Reached only after every item and category parsed; if parsing fails midway the lists
            // hold partial data, but the callback then receives only the error.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            error = e;
        } catch (JSONException e) {
            e.printStackTrace();
            error = e;
        }
        return false;
    }

    /**
     * 主线程返回结果
     *
     * @param result 解析结果
     */
    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (callback != null) {
            // doInBackground returns only true or false, so unboxing result never meets null.
            if (result) {
                callback.onSuccess(items, categories);
            } else {
                callback.onError(error);
            }
        }
    }

    /**
     * 加载回调接口
     */
    public interface LoadCallback {
        /**
         * 加载失败
         */
        void onError(Exception error);

        /**
         * 加载成功
         *
         * @param items 结果
         */
        void onSuccess(ArrayList<WallpaperItem> items, ArrayList<CategoryInfo> categories);
    }
}
