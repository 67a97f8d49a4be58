package com.belnofen.s20.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.belnofen.s20.launcher.compat.LauncherActivityInfoCompat;
import com.belnofen.s20.launcher.compat.LauncherAppsCompat;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.theme.ThemeUtil;
import com.midelor.compat.ComponentKey;
import com.midelor.compat.UserHandleCompat;

import java.io.File;
import java.util.HashMap;

/**
 * Titles and icon bitmaps of app activities, loaded once per activity and user.
 */
public class IconCache {
    public static class CacheEntry {
        public Bitmap icon;
        public CharSequence title;
    }

    public final Context mContext;
    /** The icon theme package; null or this package for the apps' own icons. */
    public String mThemePkgName;
    private final PackageManager mPackageManager;
    private final HashMap<ComponentKey, CacheEntry> mCache = new HashMap<>();
    private Bitmap mDefaultIcon;

    public IconCache(Context context) {
        this(context, SettingData.getThemePackageName(context));
    }

    public IconCache(Context context, String themePkgName) {
        mContext = context;
        mThemePkgName = themePkgName;
        mPackageManager = context.getPackageManager();
    }

    /** Takes the icon theme that the settings name. */
    public void reloadThemeFromPreferences() {
        mThemePkgName = SettingData.getThemePackageName(mContext);
    }

    /**
     * The icon of the applied theme for the component: the theme's own icon file, or the app's
     * icon shaped by the theme's mask; null when the theme has neither.
     */
    private Bitmap themeIcon(ComponentName componentName, Drawable appIcon) {
        if (!"xtheme".equals(mThemePkgName)) {
            return null;
        }
        File file = ThemeUtil.getProviderIcon(componentName);
        if (file != null && file.exists()) {
            Bitmap icon = BitmapFactory.decodeFile(file.getPath());
            return icon == null ? null : Utilities.resampleIconBitmap(mContext, icon);
        }
        file = ThemeUtil.getProviderMask(componentName);
        Bitmap mask = file != null && appIcon != null ? BitmapFactory.decodeFile(file.getPath()) : null;
        if (mask == null) {
            return null;
        }
        Bitmap icon = Utilities.createIconBitmap(appIcon, mContext).copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        new Canvas(icon).drawBitmap(mask, null, new Rect(0, 0, icon.getWidth(), icon.getHeight()), paint);
        return icon;
    }

    /** Gives the entry the applied theme's icon for the component, when the theme has one. */
    public void iconHandle(ComponentName componentName, CacheEntry entry) {
        Bitmap icon = themeIcon(componentName, entry.icon == null ? null
                : new android.graphics.drawable.BitmapDrawable(mContext.getResources(), entry.icon));
        if (icon != null) {
            entry.icon = icon;
        }
    }

    private synchronized Bitmap getDefaultIcon() {
        if (mDefaultIcon == null) {
            mDefaultIcon = Utilities.createIconBitmap(mPackageManager.getDefaultActivityIcon(), mContext);
        }
        return mDefaultIcon;
    }

    private synchronized CacheEntry cacheLocked(ComponentName componentName, UserHandleCompat user,
            CharSequence label, Drawable icon) {
        ComponentKey key = new ComponentKey(componentName, user);
        CacheEntry entry = mCache.get(key);
        if (entry == null) {
            entry = new CacheEntry();
            entry.title = label != null ? label : componentName.getShortClassName();
            entry.icon = themeIcon(componentName, icon);
            if (entry.icon == null) {
                entry.icon = icon != null ? Utilities.createIconBitmap(icon, mContext) : getDefaultIcon();
            }
            mCache.put(key, entry);
        }
        return entry;
    }

    /** Fills the app's title and icon; with reload, the activity is read again. */
    public void getTitleAndIcon(AppInfo application, LauncherActivityInfoCompat info, boolean reload) {
        if (reload) {
            remove(info.getComponentName(), application.user);
        }
        CacheEntry entry = cacheLocked(info.getComponentName(), application.user, info.getLabel(), info.getIcon());
        application.title = entry.title;
        application.iconBitmap = entry.icon;
    }

    public void getTitleAndIcon(AppInfo application, ResolveInfo info) {
        CacheEntry entry = cacheLocked(application.componentName, application.user,
                info.loadLabel(mPackageManager), info.loadIcon(mPackageManager));
        application.title = entry.title;
        application.iconBitmap = entry.icon;
    }

    public void getTitleAndIcon(ShortcutInfo shortcut, ComponentName component, LauncherActivityInfoCompat info,
            UserHandleCompat user, boolean reload) {
        if (reload) {
            remove(component, user);
        }
        CacheEntry entry = info == null ? null
                : cacheLocked(component, user, info.getLabel(), info.getIcon());
        shortcut.title = entry != null ? entry.title : null;
        shortcut.mIcon = entry != null ? entry.icon : getDefaultIcon();
    }

    /** The icon of the activity that the intent starts, or the default icon. */
    public Bitmap getIcon(Intent intent, UserHandleCompat user) {
        ComponentName component = intent == null ? null : intent.getComponent();
        if (component == null) {
            return getDefaultIcon();
        }
        LauncherActivityInfoCompat info = LauncherAppsCompat.getInstance(mContext).resolveActivity(intent, user);
        if (info == null) {
            return getDefaultIcon();
        }
        return cacheLocked(component, user, info.getLabel(), info.getIcon()).icon;
    }

    public synchronized void remove(ComponentName componentName, UserHandleCompat user) {
        mCache.remove(new ComponentKey(componentName, user));
    }

    public synchronized void flush() {
        mCache.clear();
    }
}
