/*
 * Checks the sidebar news panel's loading and refresh cycle when no content comes back. Building
 * the panel starts a fetch with its loading bar showing; running the main looper delivers the
 * empty result, which hides the bar and shows the placeholder. refreshIfStale fetches again only
 * once lastFetchTime is more than ten minutes old.
 */
package com.belnofen.s20.slidingmenu.custom;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SidebarTaboolaNewsTest {

    /** The news service serves nothing here: the panel stops loading and shows its placeholder. */
    @Test
    public void panelFetchesAndShowsPlaceholderWithoutContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SidebarTaboolaNews news = new SidebarTaboolaNews(activity, null);
        assertEquals(View.VISIBLE, news.loadingBar.getVisibility());
        // Delivers the empty result to the panel.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, news.loadingBar.getVisibility());
        assertEquals(View.VISIBLE, news.placeholderView.getVisibility());

        // Within ten minutes nothing is fetched again; after them the unit refreshes.
        news.refreshIfStale();
        assertEquals(View.VISIBLE, news.placeholderView.getVisibility());
        // Moving lastFetchTime back eleven minutes makes the last fetch look stale without
        // waiting.
        news.lastFetchTime -= Duration.ofMinutes(11).toMillis();
        news.refreshIfStale();
        // While the new fetch runs, the scroll view is shown and the placeholder is hidden with
        // INVISIBLE until the empty result comes back.
        assertEquals(View.VISIBLE, news.scrollView.getVisibility());
        assertEquals(View.INVISIBLE, news.placeholderView.getVisibility());
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, news.placeholderView.getVisibility());
    }
}
