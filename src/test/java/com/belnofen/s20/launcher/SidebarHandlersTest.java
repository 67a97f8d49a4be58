/*
 * Checks the sidebar's two handlers on a started launcher. The content runnable builds one row per
 * entry in the saved sidebar list, and the action button opens the sidebar editor.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnofen.s20.slidingmenu.custom.SidebarEditActivity;
import com.belnofen.s20.slidingmenu.lib.SidebarLayoutCustom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DispatchRunnable2;

/** The sidebar's content (DispatchRunnable2 kind 23) and its edit button (ClickDispatcher kind 24). */
@RunWith(RobolectricTestRunner.class)
public class SidebarHandlersTest {
    @Test
    public void sidebarContentListsTheSavedItemsAndItsButtonOpensTheEditor() throws Exception {
        Launcher launcher = LauncherTest.start();
        // Each entry is followed by ";", so "weather;news;" names two items and the trailing
        // separator adds no empty row. apply updates the in-memory preferences at once, so the
        // sidebar reads them even before the disk write.
        launcher.getSharedPreferences("sidebar_pref_name", 0).edit().putString("sidebar_list_cfg", "weather;news;").apply();
        SidebarLayoutCustom sidebar = new SidebarLayoutCustom(launcher);
        new DispatchRunnable2(23, sidebar).run();
        assertEquals(2, sidebar.containerView.getChildCount());
        assertEquals("news", ((TextView) sidebar.containerView.getChildAt(1)).getText().toString());
        // built once, however often it is posted
        View content = sidebar.sidebarContent;
        new DispatchRunnable2(23, sidebar).run();
        assertEquals(content, sidebar.sidebarContent);

        sidebar.actionButton.performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(SidebarEditActivity.class.getName(), started.getComponent().getClassName());
        // The default passed is true, so false here proves the intent carries the extra set to
        // false.
        assertFalse(started.getBooleanExtra("isDark", true));
    }
}
