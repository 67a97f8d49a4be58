package com.android.wallpaper.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belnofen.s20.launcher.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.EnumMap;
import java.util.HashSet;

import unnamed.BottomAction;

/**
 * The bottom action bar of the wallpaper and theme pickers: a title, one view per action, the
 * listeners of its state and of its actions, and a bottom sheet for an action's content.
 */
public class BottomActionBar extends FrameLayout {
    /** The bar's state (shown, collapsed) as the screens read it. */
    public static int sState;
    public final EnumMap<BottomAction, View> actionMap = new EnumMap<>(BottomAction.class);
    public final HashSet<Object> stateListeners = new HashSet<>();
    public final HashSet<Object> actionListeners = new HashSet<>();
    public final ViewGroup sheetContainer;
    public final BottomSheetBehavior<ViewGroup> sheetBehavior = new BottomSheetBehavior<>();
    public BottomAction selectedAction;

    public BottomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        TextView title = new TextView(context);
        title.setId(R.id.bottom_actions_more_filter_title);
        bar.addView(title);
        for (BottomAction action : BottomAction.values()) {
            ImageView view = new ImageView(context);
            actionMap.put(action, view);
            bar.addView(view);
        }
        addView(bar);
        CoordinatorLayout sheetHost = new CoordinatorLayout(context);
        sheetContainer = new FrameLayout(context);
        CoordinatorLayout.LayoutParams sheetParams = new CoordinatorLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        sheetParams.setBehavior(sheetBehavior);
        sheetHost.addView(sheetContainer, sheetParams);
        addView(sheetHost);
    }
}
