package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * MultiDispatcher kind 1, the icon pack section's options callback: the theme & wallpaper screen's
 * loaded options become one tab per section, "Default" joining the section of the pack after it,
 * and the active option is picked.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiDispatcherTest {
    @Test
    public void loadedIconPackOptionsBecomeTheSectionTabsAndPickTheActiveOne() throws Exception {
        new ThemeWallpaperFragmentTest().installIconPack("com.example.neonicons", "Neon Icons");
        IconPackSectionPresenter presenter = ThemeWallpaperFragmentTest.open().iconPackOption;
        assertEquals(1, presenter.tabLayout.getTabCount());
        assertEquals("Icon packs", String.valueOf(presenter.tabLayout.getTabAt(0).getText()));
        List options = (List) presenter.tabsByKey.get("Icon packs");
        assertEquals(2, options.size());
        assertTrue(options.get(0) instanceof EmptyIconPackOption);
        // no pack is applied, so "Default" is the active choice
        assertTrue(presenter.pickerState instanceof EmptyIconPackOption);
    }
}
