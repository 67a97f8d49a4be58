package com.belnofen.s20.launcher.mode;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.LauncherAppWidgetInfo;
import com.belnofen.s20.launcher.widget.CustomWidgetRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The widgets that can be added, by the package that provides them: the installed app widgets
 * and the launcher's own widgets (CustomWidgetRegistry).
 */
public class WidgetsModel {
    public final HashMap<PackageItemInfo, ArrayList<WidgetItem>> mWidgetsList = new HashMap<>();

    public synchronized boolean isEmpty() {
        return mWidgetsList.isEmpty();
    }

    /** A copy whose lists can be filtered without changing this model. */
    @Override
    public synchronized WidgetsModel clone() {
        WidgetsModel copy = new WidgetsModel();
        for (Map.Entry<PackageItemInfo, ArrayList<WidgetItem>> entry : mWidgetsList.entrySet()) {
            copy.mWidgetsList.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    /** Reloads the widgets (off the UI thread) and returns a copy. */
    public synchronized WidgetsModel updateAndClone(Context context) {
        mWidgetsList.clear();
        for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(context).getInstalledProviders()) {
            add(info.provider.getPackageName(), new WidgetItem(info, null, info.loadLabel(context.getPackageManager()),
                    Math.max(1, info.targetCellWidth), Math.max(1, info.targetCellHeight)));
        }
        for (Object o : CustomWidgetRegistry.getInstance().getAll()) {
            CustomAppWidget widget = (CustomAppWidget) o;
            LauncherAppWidgetInfo launcherInfo = widget.getInfo();
            AppWidgetProviderInfo info = new AppWidgetProviderInfo();
            info.provider = launcherInfo.providerName;
            add(info.provider.getPackageName(), new WidgetItem(info, launcherInfo, widget.getLabel(), widget.getSpanX(), widget.getSpanY()));
        }
        return clone();
    }

    private void add(String packageName, WidgetItem item) {
        PackageItemInfo key = new PackageItemInfo(packageName);
        ArrayList<WidgetItem> items = mWidgetsList.get(key);
        if (items == null) {
            items = new ArrayList<>();
            mWidgetsList.put(key, items);
        }
        items.add(item);
    }

    /** Keeps only the widgets that fit spanX by spanY cells; a package left empty is dropped. */
    public synchronized void filterSpanXY(int spanX, int spanY) {
        Iterator<ArrayList<WidgetItem>> lists = mWidgetsList.values().iterator();
        while (lists.hasNext()) {
            ArrayList<WidgetItem> items = lists.next();
            items.removeIf(item -> item.spanX > spanX || item.spanY > spanY);
            if (items.isEmpty()) {
                lists.remove();
            }
        }
    }
}
