package com.belnofen.s20.widget.flip;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.belnofen.s20.launcher.CustomAppWidget;
import com.belnofen.s20.launcher.ItemInfo;
import com.belnofen.s20.launcher.Launcher;
import com.belnofen.s20.launcher.widget.CustomWidgetRegistry;

import java.util.ArrayList;

/**
 * The flip widget: holds several widgets (built-in widgets by class name, kk widgets by kind, app
 * widgets by id) in one cell and shows one of them at a time; flipNext shows the next. The lists
 * are kept per flip widget id, which is the id of the flip widget's desktop row.
 */
public class FlipWidgetView extends FrameLayout {
    private static final String PREFS = "flip_widget_prefs";
    public int flipWidgetId;
    /** 0 small, 1 medium, 2 large. */
    public final int sizeType;
    private int current;

    public FlipWidgetView(Context context, int flipWidgetId, int sizeType) {
        super(context);
        this.flipWidgetId = flipWidgetId;
        this.sizeType = sizeType;
    }

    /** Fills the three parallel lists with the widgets that the flip widget holds. */
    public static void loadWidgetIds(Launcher launcher, ArrayList<Integer> customWidgetIds, ArrayList<Integer> appWidgetIds,
            ArrayList<String> customProviders, int flipWidgetId) {
        SharedPreferences prefs = launcher.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        customWidgetIds.clear();
        appWidgetIds.clear();
        customProviders.clear();
        for (String id : TextUtils.split(prefs.getString("custom_" + flipWidgetId, ""), ",")) {
            customWidgetIds.add(Integer.parseInt(id));
        }
        for (String id : TextUtils.split(prefs.getString("app_" + flipWidgetId, ""), ",")) {
            appWidgetIds.add(Integer.parseInt(id));
        }
        for (String name : TextUtils.split(prefs.getString("provider_" + flipWidgetId, ""), ",")) {
            customProviders.add(name);
        }
    }

    public static void saveWidgetIds(Launcher launcher, ArrayList<Integer> customWidgetIds, ArrayList<Integer> appWidgetIds,
            ArrayList<String> customProviders, int flipWidgetId) {
        launcher.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("custom_" + flipWidgetId, TextUtils.join(",", customWidgetIds))
                .putString("app_" + flipWidgetId, TextUtils.join(",", appWidgetIds))
                .putString("provider_" + flipWidgetId, TextUtils.join(",", customProviders))
                .apply();
    }

    /** Builds the views of the held widgets; the current one shows. */
    public void bindWidgets() {
        removeAllViews();
        Launcher launcher = Launcher.getLauncher(getContext());
        ArrayList<Integer> customWidgetIds = new ArrayList<>();
        ArrayList<Integer> appWidgetIds = new ArrayList<>();
        ArrayList<String> customProviders = new ArrayList<>();
        loadWidgetIds(launcher, customWidgetIds, appWidgetIds, customProviders, flipWidgetId);
        for (int i = 0; i < appWidgetIds.size(); i++) {
            String className = i < customProviders.size() ? customProviders.get(i) : "";
            View view = null;
            if (!TextUtils.isEmpty(className)) {
                CustomAppWidget widget = CustomWidgetRegistry.getInstance()
                        .findByProvider(new ComponentName("com.belnofen.s20.launcher", className));
                view = widget == null ? null : widget.createView(launcher);
            } else if (customWidgetIds.get(i) > 0) {
                view = launcher.getKKWidgetHost().createView(launcher, customWidgetIds.get(i), null, appWidgetIds.get(i));
            } else {
                AppWidgetProviderInfo info = AppWidgetManager.getInstance(launcher).getAppWidgetInfo(appWidgetIds.get(i));
                view = info == null ? null : launcher.getAppWidgetHost().createView(launcher, appWidgetIds.get(i), info);
            }
            if (view != null) {
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        current = getChildCount() == 0 ? 0 : current % getChildCount();
        showCurrent();
    }

    public void flipNext() {
        if (getChildCount() > 0) {
            current = (current + 1) % getChildCount();
            showCurrent();
        }
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A flip widget made before it had a desktop row takes the row's id as its own.
        if (flipWidgetId <= 0 && getTag() instanceof ItemInfo) {
            flipWidgetId = (int) ((ItemInfo) getTag()).id;
        }
        bindWidgets();
    }
}
