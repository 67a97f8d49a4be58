package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * MultiDispatcher kind 1, the icon pack section's options callback: the theme & wallpaper screen's
 * loaded options become one tab per section, with the active option picked.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiDispatcherTest {
    @Test
    public void loadedIconPackOptionsBecomeTheSectionTabsAndPickTheActiveOne() throws Exception {
        IconPackSectionPresenter presenter = ThemeWallpaperFragmentTest.open().iconPackOption;
        assertEquals(1, presenter.tabLayout.getTabCount());
        assertEquals("Icon packs", String.valueOf(presenter.tabLayout.getTabAt(0).getText()));
        assertEquals(1, ((ArrayList) presenter.tabsByKey.get("Icon packs")).size());
        // no pack is applied, so "Default" is the active choice
        assertTrue(presenter.pickerState instanceof EmptyIconPackOption);
    }
}
