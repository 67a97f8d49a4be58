/*
 * Plain JUnit tests of IconPackHelper's name rules, with no Android runtime involved.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The icon packs' name rules: which packs a list names and the icon names of a pack. */
public class IconPackHelperTest {
    @Test
    public void buildsTheIconNamesOfANumberedPack() {
        // For "interval_icon_pack_6" the expected output shows that names are not mapped one to
        // one. "wp_theme_calendar_4" becomes two names ending _4 and _5, "ip_6_theme_settings_9"
        // becomes four names, "music" becomes "wp_theme_music", and "clock" stays unchanged.
        List<String> names = List.of("wp_theme_facebook", "wp_theme_calendar_4", "music", "theme_weather",
                "ip_6_theme_settings_9", "clock");
        assertEquals(List.of("wp_theme_facebook", "ip_6_theme_calendar_4", "ip_6_theme_calendar_5", "wp_theme_music",
                "ip_6_theme_weather", "ip_6_theme_settings_1", "ip_6_theme_settings_3", "ip_6_theme_settings_4",
                "ip_6_theme_settings_5", "clock"), IconPackHelper.buildPackList("interval_icon_pack_6", names));
        // This pack gives "wp_clock" the "ip_1_" prefix and leaves "theme_sms_4" as it is.
        assertEquals(List.of("ip_1_wp_clock", "theme_sms_4"), IconPackHelper.buildPackList("rose无点缀", List.of("wp_clock", "theme_sms_4")));
        // For an unknown pack the very same list instance comes back, not a copy.
        assertSame(names, IconPackHelper.buildPackList("unknown", names));
    }

    @Test
    public void matchesThePackIdsOfAList() {
        // Ids are separated by commas and spaces after them are allowed; "p6" names
        // "interval_icon_pack_6".
        assertTrue(IconPackHelper.isPackListed("p1, p6", "interval_icon_pack_6"));
        assertFalse(IconPackHelper.isPackListed("p1,p6", "rose无点缀"));
        // A blank list counts as naming the pack.
        assertTrue(IconPackHelper.isPackListed(" ", "rose无点缀"));
    }
}
