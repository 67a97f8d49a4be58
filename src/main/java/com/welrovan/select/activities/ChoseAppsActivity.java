package com.welrovan.select.activities;

import android.app.Activity;

import com.welrovan.select.view.RulerView;

import java.util.HashMap;

/**
 * The app picker of the widgets and settings, which the first commit starts but does not hold: a
 * list of apps by name with an A-Z ruler; letterPositions maps a letter to the list row where its
 * apps begin, and a scroll marks the visible letters on the ruler (ScrollListenerAdapter kind 0).
 */
public class ChoseAppsActivity extends Activity {
    public final HashMap<String, Integer> letterPositions = new HashMap<>();
    public RulerView rulerView;
    /** The apps chosen and the row that opened the picker, which the done button returns (ClickDispatcher2 kind 5). */
    public final java.util.ArrayList<android.os.Parcelable> selectedApps = new java.util.ArrayList<>();
    public int clickPosition;
    /** The apps listed (MultiTypeAdapter kind 2) and the keys of the checked ones. */
    public final java.util.ArrayList appList = new java.util.ArrayList();
    public final java.util.HashSet selectedKeys = new java.util.HashSet();
}
