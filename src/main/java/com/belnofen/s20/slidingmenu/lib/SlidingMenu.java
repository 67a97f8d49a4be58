package com.belnofen.s20.slidingmenu.lib;

import android.os.Handler;

import unnamed.MenuPanel;
import unnamed.OpenTask;

/** The sliding menu beside the desktop: its left and right pages and the task run once it is open. */
public class SlidingMenu {
    /** 1 once the menu has been open for a moment (OpenTask). */
    public static int openState;
    public final OpenTask openTask = new OpenTask();
    public Handler handler;
    public MenuPanel leftPage;
    public MenuPanel rightPage;
}
