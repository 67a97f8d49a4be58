package com.belnofen.s20.launcher;

import static org.junit.Assert.assertEquals;

import android.content.ComponentName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.T9SearchStore;

@RunWith(RobolectricTestRunner.class)
public class T9SearchTest {

    /** The app list feeds the T9 search, which answers keypad digits with the matching apps. */
    @Test
    public void appListFeedsDigitSearch() throws Exception {
        // The store is a process-wide singleton: each test's application gets its own.
        T9SearchStore.instance = null;
        LauncherTest.install(new ComponentName("com.whatsapp", "com.whatsapp.Main"), "WhatsApp");
        LauncherTest.install(LauncherTest.NOTES, "Notes");
        LauncherTest.install(new ComponentName("com.example.news", "com.example.news.Main"), "News");
        LauncherTest.start();
        T9SearchStore store = T9SearchStore.getInstance(RuntimeEnvironment.getApplication());
        assertEquals("94287277", T9SearchStore.toDigits("What's App"));
        assertEquals("[com.whatsapp]", store.queryPackages("9428").toString());
        assertEquals("[com.example.news, com.example.notes]", store.queryPackages("6").toString());
        assertEquals("[com.example.notes]", store.queryPackages("668").toString());
        assertEquals("[]", store.queryPackages("7").toString());
    }
}
