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
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.belnofen.s20.launcher.compat.LauncherActivityInfoCompat;
import com.belnofen.s20.launcher.compat.LauncherAppsCompat;
import com.belnofen.s20.launcher.setting.data.SettingData;
import com.belnofen.s20.launcher.theme.ThemeUtil;
import com.midelor.compat.ComponentKey;
import com.midelor.compat.UserHandleCompat;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.decorator.IconDecOption;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.IconColorScheme;
import unnamed.IconShape;
import unnamed.PaletteStyle;

/**
 * Titles and icon bitmaps of app activities, loaded once per activity and user.
 */
public class IconCache {
    public static class CacheEntry {
        public Bitmap icon;
        public CharSequence title;
        /** The icon's dominant colour, and whether the icon is the theme's own one-colour drawable. */
        public int color;
        public boolean realMono;
    }

    /** The theme that draws the icons in colour schemes taken from the wallpaper (icon editor). */
    public static final String WALLPAPER_ADAPTER = "com.belnofen.s20.launcher.wallpaper_adapter";

    /** The icons' shapes (null: the icons keep their own), stroke and decorations. */
    public static class IconPackConfig {
        public ArrayList<IconShape> shapes;
        public Object stroke;
        public ArrayList<IconDecOption> iconDecOptions = new ArrayList<>();

        public ArrayList<IconDecOption> getDecorators() {
            return iconDecOptions;
        }
    }

    /** The wallpaper adapter's colour schemes; slot 0 stays null while no scheme is chosen. */
    public final ArrayList<IconColorScheme> colorSchemes = new ArrayList<>();
    public IconPackConfig iconPackConfig = new IconPackConfig();
    /** Set when the icon theme changed, so that the icons are made again. */
    public boolean mHadChangeTheme;
    /** A cache of the icon editor's preview, which keeps nothing in the settings. */
    private boolean mTempIconCache;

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
        updateIconConfig();
        updateColorAdapter();
    }

    /** Takes the icon theme that the settings name. */
    /** A theme change made while the icons were in use: the theme is read again and the cached icons dropped (MultiTaskRunnable kind 28). */
    public static void applyPendingUpdates(IconCache cache) {
        if (cache.mHadChangeTheme) {
            cache.mHadChangeTheme = false;
            cache.reloadThemeFromPreferences();
            cache.flush();
        }
    }

    public void reloadThemeFromPreferences() {
        mThemePkgName = SettingData.getThemePackageName(mContext);
    }

    /**
     * The icon of the applied icon pack or theme for the component: the pack's icon for the app,
     * else the theme's own icon file, or the app's icon shaped by the theme's mask; null when none
     * has one.
     */
    private Bitmap themeIcon(ComponentName componentName, Drawable appIcon) {
        Drawable packIcon = unnamed.IconPackManager.getInstance(mContext).getPackIcon(componentName);
        if (packIcon != null) {
            return Utilities.createIconBitmap(packIcon, mContext);
        }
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
            if (WALLPAPER_ADAPTER.equals(mThemePkgName)) {
                entry.icon = adaptIcon(componentName, entry.icon);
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

    public void setThemePackage(String themePkgName) {
        mThemePkgName = themePkgName;
    }

    public void setTempIconCache(boolean tempIconCache) {
        mTempIconCache = tempIconCache;
    }

    public void clearIconStroke() {
        iconPackConfig.stroke = null;
    }

    public synchronized void clear() {
        mCache.clear();
        mDefaultIcon = null;
    }

    /** A drawable of the package at the launcher's icon density. */
    public Drawable getFullResIcon(int id, String packageName) {
        try {
            return mPackageManager.getResourcesForApplication(packageName)
                    .getDrawableForDensity(id, mContext.getResources().getDisplayMetrics().densityDpi, null);
        } catch (Exception e) {
            return mPackageManager.getDefaultActivityIcon();
        }
    }

    /**
     * Keeps the icon made for a component in the cache: the applied theme's icon for it when the
     * theme has one, drawn as the wallpaper adapter draws it under that theme.
     */
    public synchronized void iconHandle(ComponentName componentName, CacheEntry entry) {
        Bitmap icon = themeIcon(componentName, entry.icon == null ? null
                : new android.graphics.drawable.BitmapDrawable(mContext.getResources(), entry.icon));
        if (icon != null) {
            entry.icon = icon;
        }
        if (WALLPAPER_ADAPTER.equals(mThemePkgName)) {
            entry.icon = adaptIcon(componentName, entry.icon);
        }
        mCache.put(new ComponentKey(componentName, UserHandleCompat.myUserHandle()), entry);
    }

    /** Reads the icons' shapes, stroke and decorations that the icon editor stored. */
    public void updateIconConfig() {
        android.content.SharedPreferences prefs = mContext.getSharedPreferences(unnamed.LauncherPrefs.getPrefsName(mContext), Context.MODE_PRIVATE);
        IconPackConfig config = new IconPackConfig();
        String shapes = prefs.getString("theme_icon_shape", null);
        if (shapes != null && !shapes.isEmpty()) {
            config.shapes = new ArrayList<>();
            for (String shape : shapes.split(";")) {
                config.shapes.add(new IconShape(shape));
            }
        }
        try {
            JSONArray decorators = new JSONArray(prefs.getString("theme_icon_decorator", "[]"));
            for (int i = 0; i < decorators.length(); i++) {
                JSONObject json = decorators.getJSONObject(i);
                IconDecOption option = new IconDecOption();
                option.decTitle = json.optString("dec_name");
                option.decScale = (float) json.optDouble("dec_scale", option.decScale);
                option.offsetX = (float) json.optDouble("dec_offsetX", 0);
                option.offsetY = (float) json.optDouble("dec_offsetY", 0);
                option.index = json.optInt("icon_dec_index");
                option.iconMarkBean = new Gson().fromJson(json.optString("icon_dec_res"),
                        com.android.customization.model.decorator.IconMarkBean.class);
                config.iconDecOptions.add(option);
            }
        } catch (Exception ignored) {
        }
        iconPackConfig = config;
    }

    /** Reads the wallpaper adapter's colour schemes that the icon editor stored. */
    public void updateColorAdapter() {
        colorSchemes.clear();
        try {
            JSONArray schemes = new JSONArray(mContext.getSharedPreferences(unnamed.LauncherPrefs.getPrefsName(mContext), Context.MODE_PRIVATE)
                    .getString("theme_customization_overlay_packages", "[]"));
            java.lang.reflect.Type infos = new TypeToken<ArrayList<ColorCustomOption.ColorCustomInfo>>() {}.getType();
            for (int i = 0; i < schemes.length(); i++) {
                JSONObject json = schemes.getJSONObject(i);
                IconColorScheme scheme = new IconColorScheme(0, false, PaletteStyle.VIBRANT);
                scheme.fgOptions.addAll(new Gson().<ArrayList<ColorCustomOption.ColorCustomInfo>>fromJson(json.getString("fg"), infos));
                scheme.bgOptions.addAll(new Gson().<ArrayList<ColorCustomOption.ColorCustomInfo>>fromJson(json.getString("bg"), infos));
                colorSchemes.add(scheme);
            }
        } catch (Exception ignored) {
        }
        if (colorSchemes.isEmpty()) {
            colorSchemes.add(null);
        }
    }

    private static int firstColor(ArrayList<ColorCustomOption.ColorCustomInfo> infos, int index, int fallback) {
        if (infos.isEmpty()) {
            return fallback;
        }
        int[] colors = infos.get(index % infos.size()).getColors();
        return colors == null || colors.length == 0 ? fallback : colors[0] | 0xFF000000;
    }

    /**
     * The wallpaper adapter's icon: the icon's silhouette in a foreground colour of the component's
     * colour scheme over the scheme's background, cut to the chosen shape, with the chosen
     * decoration (a picture on the device or the server) in its top right corner.
     */
    private Bitmap adaptIcon(ComponentName componentName, Bitmap icon) {
        int size = icon.getWidth();
        Bitmap out = Bitmap.createBitmap(size, icon.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        int hash = componentName.flattenToString().hashCode() & 0x7fffffff;
        ArrayList<IconColorScheme> schemes = new ArrayList<>();
        for (IconColorScheme scheme : colorSchemes) {
            if (scheme != null) {
                schemes.add(scheme);
            }
        }
        if (!schemes.isEmpty()) {
            IconColorScheme scheme = schemes.get(hash % schemes.size());
            canvas.drawColor(firstColor(scheme.bgOptions, 0, Color.WHITE));
            paint.setColorFilter(new PorterDuffColorFilter(firstColor(scheme.fgOptions, hash, Color.BLACK), PorterDuff.Mode.SRC_IN));
            float inset = size * 0.2f;
            canvas.drawBitmap(icon, null, new RectF(inset, inset, size - inset, out.getHeight() - inset), paint);
            paint.setColorFilter(null);
        } else {
            canvas.drawBitmap(icon, 0, 0, paint);
        }
        ArrayList<IconShape> shapes = iconPackConfig.shapes;
        int maskId = shapes == null || shapes.isEmpty() ? 0 : mContext.getResources().getIdentifier(
                "icon_shape_" + shapes.get(0).getShapeType(), "drawable", mContext.getPackageName());
        if (maskId != 0) {
            if (maskId != mMaskId) {
                mMask = Utilities.createIconBitmap(mContext.getResources().getDrawable(maskId, null), mContext);
                mMaskId = maskId;
            }
            Bitmap mask = mMask;
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            canvas.drawBitmap(mask, null, new Rect(0, 0, size, out.getHeight()), paint);
            paint.setXfermode(null);
        }
        for (IconDecOption option : iconPackConfig.iconDecOptions) {
            ArrayList<String> paths = option.iconMarkBean == null ? null : option.iconMarkBean.data;
            Bitmap decoration = paths == null || option.index < 0 || option.index >= paths.size() ? null
                    : decodeDecoration(paths.get(option.index));
            if (decoration != null) {
                float side = size * option.decScale;
                float left = size - side + option.offsetX;
                canvas.drawBitmap(decoration, null, new RectF(left, option.offsetY, left + side, option.offsetY + side), paint);
            }
        }
        return out;
    }

    /** The shape mask of the last icon adapted, and its drawable's id: all icons share it. */
    private Bitmap mMask;
    private int mMaskId;

    /** The decorations fetched from the server, by address: each is fetched once. */
    private static final java.util.Map<String, Bitmap> sServerDecorations = new java.util.concurrent.ConcurrentHashMap<>();

    /** A decoration's picture: a file on the device, or the address of the decorations server. */
    private static Bitmap decodeDecoration(String path) {
        if (!path.startsWith("http")) {
            return BitmapFactory.decodeFile(path);
        }
        Bitmap cached = sServerDecorations.get(path);
        if (cached != null) {
            return cached;
        }
        try (java.io.InputStream in = new java.net.URL(path).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                sServerDecorations.put(path, bitmap);
            }
            return bitmap;
        } catch (java.io.IOException e) {
            return null;
        }
    }
}
