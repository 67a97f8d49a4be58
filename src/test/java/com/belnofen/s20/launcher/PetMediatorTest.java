/*
 * Checks that the launcher passes preference changes to the pet's mediator, but only for the pet's
 * own keys and only while the activity is alive. CoroutineBuilders.preferences serves as a flag:
 * the test clears it, takes one step and checks whether it was set again.
 */
package com.belnofen.s20.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.preference.PreferenceManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CoroutineBuilders;

@RunWith(RobolectricTestRunner.class)
public class PetMediatorTest {

    /** The launcher starts the pet's mediator and hands it the changes of the pet's settings only. */
    @Test
    public void launcherHandsPetSettingsToMediator() throws Exception {
        // The static is cleared first so that only this launcher's start can set it.
        CoroutineBuilders.preferences = null;
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        StartProgram.settle();
        assertNotNull(CoroutineBuilders.preferences);

        CoroutineBuilders.preferences = null;
        Launcher launcher = controller.get();
        // pref_other is not a pet setting, so the flag stays null; pref_assistant_size is one, so
        // the next change sets it.
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("pref_other", 1).commit();
        assertNull(CoroutineBuilders.preferences);
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("pref_assistant_size", 2).commit();
        assertNotNull(CoroutineBuilders.preferences);

        // Once the activity is destroyed, a change to the same pet key leaves the flag null.
        controller.pause().stop().destroy();
        CoroutineBuilders.preferences = null;
        PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("pref_assistant_size", 3).commit();
        assertNull(CoroutineBuilders.preferences);
    }
}
