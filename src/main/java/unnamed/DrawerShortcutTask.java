/*
 * AsyncTask with two jobs, fixed by the constructor. Type 0 parses an SVG from an InputStream off
 * the main thread and gives the document to an SVGImageView. Type 1 refills an AsyncLoadable's
 * shortcuts list, capped at 8, from recent favourites, two fixed entries and a run of intents
 * added through AsyncLoadable.addIntent. It then posts the count to that view after one second.
 * The view is held through a WeakReference, so a collected view makes the task build and post
 * nothing.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGImageView;
import com.caverock.androidsvg.SVGParseException;
import com.belnofen.s20.launcher.IconCache;
import com.belnofen.s20.launcher.LauncherAppState;
import com.belnofen.s20.launcher.ShortcutInfo;
import com.belnofen.s20.launcher.Utilities;
import com.belnofen.s20.launcher.compat.LauncherAppsCompat;
import com.midelor.compat.UserHandleCompat;
import com.belnofen.s20.launcher.data.DrawerSortByFavoriteManager;
import com.belnofen.s20.launcher.util.AppUtil;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class DrawerShortcutTask extends AsyncTask {
    public final int type;
    /**
     * Holds the SVGImageView for type 0 and a WeakReference to an AsyncLoadable for type 1; both
     * are cast without checks.
     */
    public Object target;

    public DrawerShortcutTask(SVGImageView view) {
        super();
        type = 0;
        target = view;
    }

    /**
     * Leaves target null; a WeakReference to the AsyncLoadable must be stored in target before
     * execute, because both later steps call get() on it.
     */
    public DrawerShortcutTask() {
        super();
        type = 1;
    }

    /**
     * Type 0 reads only the first InputStream and returns the SVG, or null on a parse error. Type
     * 1 ignores params and returns the shortcut count, or null once the view is gone.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (type) {
            case 0:
                InputStream[] args0 = (InputStream[]) params;
                try {
                    try {
                        return SVG.getFromInputStream(args0[0]);
                    } finally {
                        try {
                            args0[0].close();
                        } catch (IOException e) {}
                    }
                } catch (SVGParseException e) {
                    Log.e("SVGImageView", "Parse error loading URI: " + e.getMessage());
                    return null;
                }
            default:
                int icount = 0;
                Void[] args1 = (Void[]) params;
                AsyncLoadable task = (AsyncLoadable) ((WeakReference) target).get();
                if (task != null) {
                    try {
                        // Clearing first makes each run rebuild the lists rather than append to an
                        // earlier run's entries.
                        task.shortcuts.clear();
                        task.extras.clear();
                        ArrayList pkgs = DrawerSortByFavoriteManager.getInstance(task.context).getRecentsFavoriteList(-1);
                        IconCache iconCache = LauncherAppState.getInstance(task.context).getIconCache();
                        if(pkgs.size() > 0) {
                            LauncherAppsCompat appCompat = LauncherAppsCompat.getInstance(task.context);
                            int i = 0;
                            for (; i < pkgs.size(); i++) {
                                final Intent intent = new Intent("android.intent.action.MAIN", null);
                                intent.addCategory("android.intent.category.LAUNCHER");
                                // Entries that are not a flattened component name give null and
                                // are skipped without being counted.
                                ComponentName componentName = ComponentName.unflattenFromString((String) pkgs.get(i));
                                if (componentName != null) {
                                    ShortcutInfo info1 = new ShortcutInfo();
                                    intent.setComponent(componentName);
                                    iconCache.getTitleAndIcon(info1, componentName, appCompat.resolveActivity(intent, UserHandleCompat.myUserHandle()), UserHandleCompat.myUserHandle(), false);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    info1.intent = intent;
                                    ShortcutEntry shortcut = new ShortcutEntry(info1, info1.title, componentName.toString(), info1.getIcon(iconCache));
                                    // icount counts only shortcuts actually added. For example, 10
                                    // valid recents add 8, leave icount at 8 and leave the loop.
                                    if (task.shortcuts.size() < 8) {
                                        task.shortcuts.add(shortcut);
                                        ++icount;
                                    }
                                    if (task.shortcuts.size() >= 8) {
                                        break;
                                    }
                                }
                            }
                        }
                        // A full list returns at once, so the fixed entries and intents below are
                        // added only when recents left room.
                        if (task.shortcuts.size() >= 8) {
                            return icount;
                        }
                        ShortcutInfo info = new ShortcutInfo();
                        info.title = task.context.getResources().getString(2131952559);
                        info.intent = AppUtil.getIntent("com.belnofen.s20.launcher", "launcher_setting");
                        info.mIcon = Utilities.createIconBitmap(task.context.getResources().getDrawable(2131232489), task.context);
                        // Only under this one theme package can the icon cache replace the icon:
                        // iconHandle gets a CacheEntry holding the default icon and may swap
                        // entry.icon, which is then used.
                        if (TextUtils.equals("com.belnofen.s20.launcher.wallpaper_adapter", iconCache.mThemePkgName)) {
                            IconCache.CacheEntry entry = new IconCache.CacheEntry();
                            entry.icon = info.mIcon;
                            iconCache.iconHandle(new ComponentName("com.belnofen.s20.launcher", "wp_launcher_setting"), entry);
                            Bitmap icon = entry.icon;
                            if (icon != info.mIcon) {
                                info.mIcon = icon;
                            }
                        }
                        ShortcutEntry shortcut = new ShortcutEntry(info, info.title, "com.belnofen.s20.launcher", info.getIcon(iconCache));
                        // The list has at most 7 entries here, so this add always happens.
                        if (task.shortcuts.size() < 8) {
                            task.shortcuts.add(shortcut);
                        }
                        ++icount;

                        info = new ShortcutInfo();
                        info.title = task.context.getResources().getString(2131953865);
                        info.intent = AppUtil.getIntent("com.belnofen.s20.launcher", "theme");
                        info.mIcon = Utilities.createIconBitmap(task.context.getResources().getDrawable(2131232499), task.context);
                        if (TextUtils.equals("com.belnofen.s20.launcher.wallpaper_adapter", iconCache.mThemePkgName)) {
                            IconCache.CacheEntry entry = new IconCache.CacheEntry();
                            entry.icon = info.mIcon;
                            iconCache.iconHandle(new ComponentName("com.belnofen.s20.launcher", "wp_desktop_theme"), entry);
                            Bitmap icon = entry.icon;
                            if (icon != info.mIcon) {
                                info.mIcon = icon;
                            }
                        }
                        shortcut = new ShortcutEntry(info, info.title, "com.belnofen.s20.launcher", info.getIcon(iconCache));
                        // The settings entry may have filled the list to 8, and then this entry is
                        // left out.
                        if (task.shortcuts.size() < 8) {
                            task.shortcuts.add(shortcut);
                        }
                        ++icount;
                        // Each of the next four intents is added only when AppUtil finds one;
                        // addIntent takes the running count and returns the new one.
                        PackageManager pm = task.getContext().getPackageManager();
                        Intent intent = AppUtil.getGalleryIntent(pm);
                        if (intent != null) {
                            icount = AsyncLoadable.addIntent(task, iconCache, intent, icount);
                        }

                        intent = AppUtil.getCalenderIntent(pm);
                        if (intent != null) {
                            icount = AsyncLoadable.addIntent(task, iconCache, intent, icount);
                        }
                        intent = AppUtil.getCameraIntent(pm);
                        if (intent != null) {
                            icount = AsyncLoadable.addIntent(task, iconCache, intent, icount);
                        }

                        intent = AppUtil.getEmailIntent(pm);
                        if (intent != null) {
                            icount = AsyncLoadable.addIntent(task, iconCache, intent, icount);
                        }
                        // The music and AppUtil.getGPIntent intents are passed without a null
                        // check.
                        intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_APP_MUSIC);
                        icount = AsyncLoadable.addIntent(task, iconCache, intent, icount);
                        intent = AppUtil.getGPIntent();
                        icount = AsyncLoadable.addIntent(task, iconCache, intent, icount);
                    } catch (Exception e) {
                    }
                    // An exception stops the building but is swallowed, so the partial list stays
                    // and the count reached so far is returned.
                    return icount;
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (type) {
            case 0:
                SVGImageView view = (SVGImageView) target;
                SVG doc = (SVG) result;

                // Hands the document to the view; after a parse error it is null and the view
                // keeps what it shows.
                if (doc != null) {
                    view.setSVG(doc);
                }
                break;
            default:
                Integer count = (Integer) result;
                super.onPostExecute(count);
                // The reference is read again because the view may have been collected while the
                // background work ran.
                final View host = (AsyncLoadable) ((WeakReference) target).get();
                if (host != null) {
                    host.postDelayed(new ShowCountRunnable(12, count, host), 1000);
                    return;
                }
                return;
        }
    }
}
