package com.belnofen.s20.launcher;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void launcherStarts() {
        Launcher launcher = Robolectric.buildActivity(Launcher.class).setup().get();
        assertNotNull(launcher.findViewById(R.id.drag_layer));
    }
}
