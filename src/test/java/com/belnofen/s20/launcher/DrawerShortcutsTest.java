/*
 * Checks that the drawer's quick-shortcut row lists an app started from the launcher ahead of the
 * launcher's own two entries. One app is installed and started through the launcher, then the
 * shortcut task runs against a row view that is attached to the activity.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import unnamed.AsyncLoadable;
import unnamed.DrawerShortcutTask;

@RunWith(RobolectricTestRunner.class)
public class DrawerShortcutsTest {
    /** The quick shortcuts list the apps started from the launcher first, then its own entries. */
    @Test
    public void favouritesThenSettingsAndTheme() throws Exception {
        LauncherTest.install(LauncherTest.NOTES, "Notes");
        Launcher launcher = LauncherTest.start();
        // Starting Notes through the launcher is what should put it first in the list checked
        // below.
        launcher.startActivitySafely(new Intent(Intent.ACTION_MAIN).setComponent(LauncherTest.NOTES));

        AsyncLoadable row = new AsyncLoadable(launcher);
        launcher.addContentView(row, new ViewGroup.LayoutParams(-1, -2));
        DrawerShortcutTask task = new DrawerShortcutTask();
        // The task holds the row only weakly, so the local variable row keeps it reachable for the
        // whole test.
        task.target = new WeakReference<>(row);
        task.execute(new Void[0]);
        // get() blocks until the background work ends; the 3 it returns matches the one app plus
        // two launcher entries.
        assertEquals(3, task.get());
        // The result reaches the row through the main looper, so queued messages and those delayed
        // up to a second are run before the row is read.
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(3, row.shortcuts.size());
        assertEquals("Notes", row.shortcuts.get(0).title.toString());
        assertEquals(LauncherTest.NOTES, row.shortcuts.get(0).info.intent.getComponent());
        assertEquals("Launcher settings", row.shortcuts.get(1).title.toString());
        assertEquals("Theme", row.shortcuts.get(2).title.toString());
        assertEquals(3, row.getChildCount());
    }
}
