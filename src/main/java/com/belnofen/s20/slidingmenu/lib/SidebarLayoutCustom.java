package com.belnofen.s20.slidingmenu.lib;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnofen.s20.launcher.views.ObservableNestedScrollView;
import com.midelor.blur.util.BlurConstraintLayout;

import java.util.ArrayList;

/**
 * The sidebar: its content (layout sidebar_content) is inflated once, off the first frame
 * (DispatchRunnable2 kind 23), and shown with the progress bar removed (kind 24). Its items are
 * the entries saved by the sidebar editor ("sidebar_list_cfg", ';'-separated).
 */
public class SidebarLayoutCustom extends FrameLayout {
    public static final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION};
    /** Set when the editor saved a new item list, so that the content is loaded again. */
    public static boolean needReload;
    public static final ArrayList<String> sItemKeys = new ArrayList<>();

    public boolean contentInflated;
    public ConstraintLayout sidebarContent;
    public ViewGroup containerView;
    public BlurConstraintLayout blurLayout;
    public TextView titleView;
    public ObservableNestedScrollView scrollView;
    public ImageView actionButton;
    public View headerView;
    public ProgressBar progressBar;
    public float blur;
    /** Keeps the sidebar's weather (DispatchRunnable kind 11 hands it the saved forecast). */
    public final unnamed.WeatherWidgetUpdater weatherUpdater = new unnamed.WeatherWidgetUpdater(getContext());

    public SidebarLayoutCustom(Context context) {
        this(context, null);
    }

    public SidebarLayoutCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onBlurChanged(float blur) {
        this.blur = blur;
    }

    /** Lists the saved items, one row each. */
    public void loadContent(Context context) {
        needReload = false;
        sItemKeys.clear();
        String saved = context.getSharedPreferences("sidebar_pref_name", 0).getString("sidebar_list_cfg", "");
        for (String key : saved.split(";")) {
            if (!TextUtils.isEmpty(key)) {
                sItemKeys.add(key);
            }
        }
        containerView.removeAllViews();
        for (String key : sItemKeys) {
            TextView row = new TextView(context);
            row.setText(key);
            containerView.addView(row);
        }
    }
}
