package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * Static helpers that map icon pack keys to pack ids and rewrite icon name lists per pack.
 */
public abstract class IconPackHelper {

    // App names that numbered packs leave unrenamed
    public static final Set WP_THEME_PACKAGES = SetsKt.setOf(new String[]{
            "wp_theme_files", "wp_theme_google_playstore", "wp_theme_google_mail", "wp_google_play_music",
            "wp_theme_facebook", "wp_theme_wechat", "wp_theme_whatsapp", "wp_theme_twitter",
            "wp_theme_qq", "wp_instagram", "wp_google_youtube", "wp_facebook_messenger",
            "wp_chrome_1", "wp_chrome_2", "wp_chrome_3", "wp_chrome_4", "wp_facebook",
            "wp_ucbrowser", "wp_snapchat", "wp_bbm", "wp_line", "clash_of_clans", "clash_royale",
            "wp_telegram", "wp_viber", "wp_google_photos", "wp_imo", "wp_vidmate", "wp_mxplayer",
            "wp_zalo", "wp_spotify", "wp_opera_mini", "wp_google_maps", "wp_guardians",
            "wp_theme_alipay", "wp_theme_tiktok", "wp_theme_cloudmusic", "wp_theme_aliexpress"
    });

    // Themes that get a _5 entry after their _4 entry in numbered packs
    public static final List THEME_NAMES = CollectionsKt.listOf(new String[]{
            "theme_calculator", "theme_calendar",
            "theme_gallery", "theme_sms"
    });

    // Inserts baseName_5 right after baseName_4 when baseName_4 is present and baseName_5 is not
    public static void insertVariantAfter(String baseName, ArrayList target) {
        String variant4 = baseName + "_4";
        String variant5 = baseName + "_5";
        int index = target.indexOf(variant4);
        if (index >= 0 && !target.contains(variant5)) {
            // Inserting at index + 1 keeps _5 directly after _4. The contains check stops a second
            // call from adding a duplicate.
            target.add(index + 1, variant5);
        }
    }

    // Returns true when listedPacks is blank or one of its comma-separated entries
    // equals the pack id of customPackName.
    public static boolean isPackListed(String listedPacks, String customPackName) {
        // A null or blank list counts as listing every pack.
        if (listedPacks == null || StringsKt.isBlank(listedPacks)) return true;

        // Unknown names resolve to "default", so they match only an entry that is literally
        // "default".
        String targetId = resolvePackId(customPackName);
        Iterable entries = (Iterable) StringsKt.split(listedPacks, new char[]{','}, false, 0);

        // Trim each entry and compare it with the pack id
        for (Object entry : entries) {
            // Entries are trimmed first, so "p1, p2" matches "p2".
            if (CoroutineBuilders.areEqual(StringsKt.trim((String) entry).toString(), targetId)) {
                return true;
            }
        }
        return false;
    }

    // Builds the icon name list for the given pack: renamed base names, _5 variants
    // and numbered theme_settings entries.
    public static List buildPackList(String customPackName, List originalNames) {
        String packId = resolvePackId(customPackName);
        // The default pack gets the same list instance back, not a copy.
        if (packId.equals("default")) return originalNames;

        // Step 1: Resolve all base names (rename themes to ip_N_theme_ format)
        ArrayList<String> names = new ArrayList<String>(CollectionsPipelines.collectionSizeOrDefault(10, originalNames));
        String pkgPrefix;
        if (packId.equals("rose")) {
            pkgPrefix = "ip_1_wp_";
            for (Object name : originalNames) {
                String n = (String) name;
                if (StringsKt.startsWith(n, "wp_", false)) {
                    // For example, "wp_clock" becomes "ip_1_wp_clock".
                    n = StringsKt.replace(n, "wp_", "ip_1_wp_", false);
                }
                names.add(n);
            }
        } else {
            // For example, "p2" gives the prefix "ip_2_".
            String p = StringsKt.removePrefix(packId, "p"); // "p2" → "2"
            pkgPrefix = ("ip_" + p) + "_";
            for (Object name : originalNames) {
                String n = (String) name;
                // This check runs first, so listed wp_theme_ names are not renamed by the next
                // branch.
                if (WP_THEME_PACKAGES.contains(n)) {
                    // listed apps keep their name
                } else if (StringsKt.startsWith(n, "wp_theme_", false)) {
                    n = StringsKt.replace(n, "wp_theme_", ("ip_" + p) + "_theme_", false);
                } else if (n.equals("music")) {
                    // "music" becomes a wp_theme_ name that this loop does not rename again.
                    n = "wp_theme_music";
                } else if (n.equals("theme_weather")) {
                    n = HashUtil.concat(new StringBuilder("ip_"), p, "_theme_weather");
                }
                names.add(n);
            }
        }

        // Step 2: Insert the _5 variants after their _4 entries
        ArrayList<String> finalList = new ArrayList<String>(names);
        // The rose pack gets no _5 variants.
        if (!packId.equals("rose")) {
            // theme_calculator, theme_calendar, theme_gallery, theme_sms
            for (Object tn : THEME_NAMES) {
                // For p2, "ip_2_theme_sms_4" gets "ip_2_theme_sms_5" after it.
                String dn = pkgPrefix + (String) tn;
                String v4 = dn + "_4";
                String v5 = dn + "_5";
                int idx = finalList.indexOf(v4);
                if (idx >= 0 && !finalList.contains(v5)) {
                    finalList.add(idx + 1, v5);
                }
            }

            // theme_camera (p4 only)
            if (packId.equals("p4")) {
                insertVariantAfter(pkgPrefix + "theme_camera", finalList);
            }
        }

        // Step 3: Find theme_settings_* in list, REMOVE, re-add numbered variants in order
        // theme_settings icon numbers vary per pack
        List settingsIcons = (List) PACK_ICON_MAP.get(packId);
        // Packs missing from PACK_ICON_MAP (p2, p3, p5, p7, p8, p9) use [1, 2].
        if (settingsIcons == null) settingsIcons = DEFAULT_IDS;
        String sp = pkgPrefix + "theme_settings_";
        // The first theme_settings entry marks where the renumbered entries will go.
        int siPos = -1;
        for (int i = 0; i < finalList.size(); i++) {
            if (StringsKt.startsWith(finalList.get(i), sp, false)) {
                siPos = i;
                break;
            }
        }
        // If the list has no theme_settings entry, none is added.
        if (siPos >= 0) {
            CollectionsKt.removeAll(finalList, new StringFunction(sp, 2));
            ArrayList<String> nums = new ArrayList<String>(CollectionsPipelines.collectionSizeOrDefault(10, settingsIcons));
            for (Object n : settingsIcons) {
                // For p6 this gives ip_6_theme_settings_1, _3, _4 and _5.
                nums.add(sp + ((Number) n).intValue());
            }
            finalList.addAll(siPos, nums);
        }

        return finalList;
    }

    // Maps a pack key to its short pack id, or "default" for unknown keys.
    public static String resolvePackId(String key) {
        // A null key maps to "default", like any unknown key.
        if (key == null) return "default";
        switch (key) {
            case "interval_icon_pack_1": return "p1";
            case "interval_icon_pack_2": return "p2";
            case "interval_icon_pack_3": return "p3";
            case "interval_icon_pack_4": return "p4";
            case "interval_icon_pack_5": return "p5";
            case "interval_icon_pack_6": return "p6";
            case "interval_icon_pack_7": return "p7";
            // Keys must match exactly, including case, spaces and non-Latin characters.
            case "new droid 16 线面": return "p8";
            case "pi图标分层（带背景）": return "p9";
            case "rose无点缀": return "rose";
            default: return "default";
        }
    }

    // theme_settings numbers per pack id
    public static final Map PACK_ICON_MAP = MapsKt.mapOf(new Pair[]{
            new Pair("p1", CollectionsKt.listOf(new Integer[]{1, 2, 3})),
            new Pair("p4", CollectionsKt.listOf(new Integer[]{1, 2, 3})),
            new Pair("p6", CollectionsKt.listOf(new Integer[]{1, 3, 4, 5})),
            new Pair("rose", CollectionsKt.listOf(new Integer[]{1, 2, 3}))
    });
    // Fallback for packs without an entry in PACK_ICON_MAP
    public static final List DEFAULT_IDS = CollectionsKt.listOf(new Integer[]{1, 2});

}
