/*
 * Builds the lists of color choices for customization and keeps the current one in the
 * colorOptions field, which each loader replaces as a whole. loadDefaultOptions expands seed and
 * color lists into grouped entries through buildContrastOptions and buildTonalVariants.
 * loadPresetOptions picks a hard-coded list by host package name. loadWallpaperAdaptiveOptions
 * derives tones from wallpaper colors and passes them through buildAdaptiveOption, which relies on
 * findContrastTone. applyWallpaperColors turns wallpaper seeds into per-style ThemeColorOption
 * entries via addWallpaperOptions and addColorOption, then combines them with the list already in
 * colorOptions, so it belongs after a loader has run.
 */
package com.android.customization.model.color;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;
import androidx.core.math.MathUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.android.wallpaper.util.WallpaperColorWrap;
import com.google.android.material.color.utilities.Hct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import unnamed.Analytics;
import unnamed.BaseProvider;
import unnamed.ColorExtractor;
import unnamed.ColorHolder;
import unnamed.ColorPrefKeys;
import unnamed.ColorScheme;
import unnamed.CoroutineBuilders;
import unnamed.CropRequest;
import unnamed.FontCache;
import unnamed.IconPackUtils;
import unnamed.LabelFormat;
import unnamed.ListChain;
import unnamed.LogHelper;
import unnamed.LogUtil;
import unnamed.PaletteStyle;
import unnamed.PreferenceStore;
import unnamed.ThemeColorOption;
import unnamed.ThemeNavigator;
import unnamed.TonalPalettes;
import unnamed.WallpaperManagerHolder;
import unnamed.WallpaperManagerProvider;

/**
 * Loads color options and their styles to be used by color customization.
 */
public final class ColorOptionProvider extends BaseProvider {

    /**
     * Order matters here: addColorOption walks this array, so every seed yields one option per
     * entry, TONAL_SPOT first. A seed therefore always adds four options. applyWallpaperColors
     * divides by that ratio when it counts the seeds already used. It is also why the merging
     * branch, which keeps only the first wallpaper option, gets the TONAL_SPOT option of the first
     * seed.
     */
    public final PaletteStyle[] styles = {
            PaletteStyle.TONAL_SPOT,
            PaletteStyle.SPRITZ,
            PaletteStyle.VIBRANT,
            PaletteStyle.EXPRESSIVE
    };
    /**
     * Counts every PaletteStyle value, not only the four listed in styles. applyWallpaperColors
     * divides by the length of styles, not by this, to turn an option count into a seed count.
     */
    public static final int styleCount = PaletteStyle.values().length;
    /**
     * Holds the result of the last loader or of applyWallpaperColors. Each of them assigns a fresh
     * list rather than editing the old one in place, so a caller holding the previous reference
     * keeps the old contents. It is null until the first assignment, and applyWallpaperColors
     * tolerates that only in its filtering branch.
     */
    public ArrayList<ColorOption> colorOptions;
    public WallpaperColorWrap homeWallpaperColors;
    public WallpaperColorWrap lockWallpaperColors;
    public final CoroutineScope scope;

    /**
     * The context handed to the superclass is what every method here reads back through the
     * inherited context field, cast to Context, for the package name, resources, preferences and
     * wallpaper manager, so it must be a Context instance.
     */
    public ColorOptionProvider(Context context, String fileName) {
        super(context, fileName);

        // Lifecycle owners hand out their lifecycle scope. Any other context gets a scope with
        // its own job on the default dispatcher, which nothing in this class cancels.
        if (context instanceof LifecycleOwner) {
            scope = LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) context);
        } else {
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(JobKt.Job(null)));
        }
    }

    /**
     * Returns a two-color pair chosen by the ordinal of the scheme's style. Ordinal 1 gives the
     * scheme's accent color twice. Ordinal 5 gives the seed color followed by accent tone index 2.
     * Every other ordinal gives accent tone index 2 twice, so accentTones needs at least three
     * entries in those two cases.
     */
    public static final int[] previewColorsFor(ColorOptionProvider provider, ColorScheme scheme, int seedColor) {
        PaletteStyle style = scheme.style;
        ArrayList accentTones = scheme.accentTones;
        int ordinal = style.ordinal();
        if (ordinal != 1) {
            if (ordinal != 5) {
                return new int[]{((Number) accentTones.get(2)).intValue(), ((Number) accentTones.get(2)).intValue()};
            }
            return new int[]{seedColor, ((Number) accentTones.get(2)).intValue()};
        }
        return new int[]{scheme.getAccentColor(), scheme.getAccentColor()};
    }

    /**
     * Adds wallpaper-derived theme options to colorOptions in one of two ways. Seeds come from the
     * home wallpaper and, when given, the lock wallpaper, four seeds in total at most, each
     * becoming one ThemeColorOption per style. If a boolean resource is set, the existing list is
     * kept and only a few wallpaper entries are spliced in. Otherwise every ThemeColorOption
     * already in the list is dropped and the fresh wallpaper options go in front of what remains.
     */
    public static final void applyWallpaperColors(ColorOptionProvider provider, WallpaperColorWrap homeColors,
            WallpaperColorWrap lockColors) {
        Context localContext = (Context) provider.context;
        // Nothing changes when the host package equals the literal tested here, which is also one
        // of the packages that loadPresetOptions gives its own list, or when there are no home
        // colors. Lock colors on their own are never used.
        if (localContext.getPackageName().equals("com.welrovan.os14.launcher") || homeColors == null) {
            return;
        }
        // wallpaperOptions gathers the new ThemeColorOption entries in creation order: all styles
        // of the first seed, then all styles of the next seed, so an entry's position divided by
        // four gives its seed.
        ArrayList wallpaperOptions = new ArrayList<>();
        int count;
        // The seed budget is four. A lone home wallpaper may supply up to four seeds. With a lock
        // wallpaper, the more recent wallpaper starts with two and the other receives whatever the
        // first left unused.
        if (lockColors == null) {
            count = 4;
        } else {
            count = 2;
        }
        if (lockColors != null) {
            // The wallpaper ids, read with flag 2 for lock and 1 for system, are compared only to
            // decide order. The larger id counts as newer and supplies its seeds first, and on
            // equal ids the home wallpaper goes first because the test is strict.
            WallpaperManagerHolder holder = WallpaperManagerProvider.getInstance().get(localContext);
            // The wallpaper that was set most recently provides the first options.
            boolean lockIsNewer = ((WallpaperManager) holder.manager).getWallpaperId(2)
                    > ((WallpaperManager) holder.manager).getWallpaperId(1);
            // The newer wallpaper asks for two seeds, and only its first seed can be primary, when
            // the boolean resource is false. The other wallpaper always passes false and gets the
            // seeds left over. If the newer one yielded a single seed, its four options mean 4 / 4
            // = 1 seed used, so 3 remain for the other.
            provider.addWallpaperOptions(lockIsNewer ? lockColors : homeColors, count,
                    lockIsNewer ? "lock_wallpaper" : "home_wallpaper",
                    !localContext.getResources().getBoolean(2131034147), wallpaperOptions);
            // The second wallpaper fills what is left of four seeds. Each seed adds one option per
            // entry of styles, so the list size divided by the length of styles stands for the seeds
            // used so far. With 8 options and 4 styles that is 2 seeds, leaving 2 for this wallpaper.
            provider.addWallpaperOptions(lockIsNewer ? homeColors : lockColors,
                    4 - wallpaperOptions.size() / provider.styles.length, lockIsNewer ? "home_wallpaper" : "lock_wallpaper",
                    false, wallpaperOptions);
        } else {
            // With only a home wallpaper all four seeds come from it under the home label, and its
            // first seed is primary under the same resource rule.
            provider.addWallpaperOptions(homeColors, count, "home_wallpaper",
                    !localContext.getResources().getBoolean(2131034147), wallpaperOptions);
        }
        // Merging branch, chosen by the same resource that made isDefault false above. The
        // existing colorOptions is copied first, so it must be non-null. Wallpaper entries are
        // inserted without removing anything, so entries added by an earlier call stay in the
        // list.
        if (localContext.getResources().getBoolean(2131034147)) {
            ArrayList merged = new ArrayList<>();
            // For the host package named here, the wallpaper options are not kept themselves. Only
            // the seventh accent tone of each option's light scheme is taken and wrapped in a
            // plain two-foreground ColorCustomOption over a -16777216 or -1 background.
            if (localContext.getPackageName().equals("com.newdroid.launcher")) {
                ArrayList sunshineOptions = new ArrayList<>();
                int size = wallpaperOptions.size();
                // Caps the conversion at six options. With two or more seeds, the six are the four
                // styles of the first seed and the first two styles of the second. A single seed
                // gives its four.
                if (6 <= size) {
                    size = 6;
                }
                for (int i = 0; i < size; i++) {
                    ColorOption option = (ColorOption) wallpaperOptions.get(i);
                    ArrayList colors = new ArrayList<>();
                    ArrayList background = new ArrayList<>();
                    // Index 6 of the light scheme's accentTones is the only value taken from each
                    // option, so that list must hold at least seven entries.
                    int accent = ((Number) option.mLightColorScheme.accentTones.get(6)).intValue();
                    // When the accent's contrast ratio against -1 exceeds its ratio against
                    // -16777216, the long 4278190080L is used, which the int cast below turns into
                    // -16777216. Otherwise 4294967295L is used, which casts to -1. A tie picks the
                    // second.
                    long backgroundColor = ColorUtils.calculateContrast(accent, -1)
                            > ColorUtils.calculateContrast(accent, -16777216) ? 4278190080L : 4294967295L;
                    // The same accent info is added twice, so each converted entry shows two equal
                    // foregrounds over its single background.
                    colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{accent}, null, null,
                            null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
                    colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{accent}, null, null,
                            null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
                    background.add(new ColorCustomOption.ColorCustomInfo("color_normal",
                            new int[]{(int) backgroundColor}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020,
                            null));
                    // Each converted entry gets the same label string and the constant 24 used by
                    // every ColorCustomOption in this class. Nothing in it refers back to the
                    // ThemeColorOption it came from.
                    sunshineOptions.add(new ColorCustomOption(colors, background, "Sunshine", null, null, 24, null));
                }
                // merged starts as a copy of colorOptions. ArrayList.addAll throws
                // NullPointerException when colorOptions is still null, so a loader must have run
                // first.
                merged.addAll(provider.colorOptions);
                // The converted entries go in at index 1, right after the first existing option
                // and before the rest. This needs at least one existing entry, because addAll(1,
                // ...) on an empty list throws IndexOutOfBoundsException.
                merged.addAll(1, sunshineOptions);
            } else {
                // Any other host package gets the whole existing list followed by at most one
                // wallpaper option: the first one built, which is the TONAL_SPOT ThemeColorOption
                // of the first seed processed. Taking the smaller of 1 and the size keeps subList
                // within range.
                merged.addAll(provider.colorOptions);
                int size = wallpaperOptions.size();
                merged.addAll((Collection) wallpaperOptions.subList(0, 1 > size ? size : 1));
            }
            // Returning here skips the filter below, so the merged list is the final result of
            // this call.
            provider.colorOptions = merged;
            return;
        }
        // Filtering branch: every ThemeColorOption is dropped from the current list, and the
        // remaining options are appended after the fresh wallpaper ones in their old order.
        Iterable current = provider.colorOptions;
        Collection collection;
        if (current != null) {
            ArrayList filtered = new ArrayList<>();
            collection = filtered;
            for (Object o : current) {
                // In this class only addColorOption creates ThemeColorOption objects. This test
                // therefore removes wallpaper options from an earlier call, so they do not pile
                // up, while the ColorCustomOption entries from the loaders survive.
                if (!((ColorOption) o instanceof ThemeColorOption)) {
                    filtered.add(o);
                }
            }
        } else {
            // A null list, as before any loader has run, counts as empty, so the result is just
            // the wallpaper options.
            collection = (Collection) CollectionsKt.emptyList();
        }
        // Appending after the wallpaper options puts the new wallpaper entries first and the
        // surviving earlier entries after them.
        wallpaperOptions.addAll(collection);
        // The accumulation list becomes colorOptions directly. Its first entry is primary when the
        // resource left isDefault true.
        provider.colorOptions = wallpaperOptions;
    }

    /**
     * Builds thirteen option groups in a fixed order, each a parent ColorCustomOption that holds
     * the rest of its group as children. It tags each group and attaches icon pack names to the
     * groups that have one. It may then override all names with the selected icon pack before
     * replacing colorOptions.
     */
    public final void loadDefaultOptions() {
        Context localContext = (Context) this.context;
        ArrayList<ColorOption> optionList = new ArrayList<>();
        ColorCustomOption colorOption;

        // Theme 1
        colorOption = buildContrastOptions(
                CollectionsKt.arrayListOf(new Integer[]{-1, -16494764, -7478035, -10452348, -14928840, -6247730}),
                CollectionsKt.arrayListOf(new Integer[]{-10111035, -7478035, -13286062, -6247730, -6753542, -6378546,
                        -1938023}),
                false);
        // The tag is the only mark of a group's section: the first eight groups share one tag,
        // then the ninth, the next three and the last each get their own. In Theme 1, -7478035 and
        // -6247730 are both seeds and colors, and the contrast filter keeps each of them out of
        // its own combinations.
        colorOption.setTag("Color1");
        optionList.add(colorOption);

        // Theme 2
        colorOption = buildContrastOptions(
                CollectionsKt.arrayListOf(new Integer[]{-329228, -14454021, -14876569}),
                CollectionsKt.arrayListOf(new Integer[]{-14454021, -828330, -137371, -14876569, -26162, -343651}),
                false);
        // Theme 2 has no icon pack name of its own, like Theme 1, so only the selection override
        // at the end of this method can give it one.
        colorOption.setTag("Color1");
        optionList.add(colorOption);

        // Theme 3
        colorOption = buildTonalVariants(
                CollectionsKt.arrayListOf(new Integer[]{16777215}),
                CollectionsKt.arrayListOf(new Integer[]{-5840748, -104596, -7755276, -1067142, -26162, -343651}),
                4);
        // buildTonalVariants applies no contrast filter and appends -16777216 to every
        // combination. Its single seed here becomes the background of every member of the group.
        colorOption.setTag("Color1");
        // The parent and each child are separate options, so the icon pack name must be set on
        // both. When the group has a single member, that member is listed as its own child and
        // simply receives the name twice.
        colorOption.setIconpack_name("interval_icon_pack_1");
        for (ColorOption option : colorOption.getColorOptionsChilds()) {
            ((ColorCustomOption) option).setIconpack_name("interval_icon_pack_1");
        }
        optionList.add(colorOption);

        // Theme 4
        colorOption = buildContrastOptions(
                CollectionsKt.arrayListOf(new Integer[]{-1, -1530234, -2694183}),
                CollectionsKt.arrayListOf(new Integer[]{-3735294, -11750247, -13683118, -2694183, -13617325,
                        -1530234}),
                false);
        colorOption.setTag("Color1");
        // Groups 4 to 8 follow the same pattern as group 3, each with its own icon pack name,
        // numbered 2 to 6 in order.
        colorOption.setIconpack_name("interval_icon_pack_2");
        for (ColorOption option : colorOption.getColorOptionsChilds()) {
            ((ColorCustomOption) option).setIconpack_name("interval_icon_pack_2");
        }
        optionList.add(colorOption);

        // Theme 5
        colorOption = buildContrastOptions(
                CollectionsKt.arrayListOf(new Integer[]{-1, -1530234, -2694183}),
                CollectionsKt.arrayListOf(new Integer[]{-9528175, -6127979, -2052192, -535177, -2838388, -8745819}),
                false);
        // Theme 5 shares Theme 4's seeds but not its colors, so the backgrounds repeat while the
        // foreground combinations differ.
        colorOption.setTag("Color1");
        colorOption.setIconpack_name("interval_icon_pack_3");
        for (ColorOption option : colorOption.getColorOptionsChilds()) {
            ((ColorCustomOption) option).setIconpack_name("interval_icon_pack_3");
        }
        optionList.add(colorOption);

        // Theme 6
        colorOption = buildTonalVariants(
                CollectionsKt.arrayListOf(new Integer[]{16777215}),
                CollectionsKt.arrayListOf(new Integer[]{-3735294, -11750247, -13683118, -2694183, -13617325,
                        -1530234}),
                3);
        // Theme 6 passes the Theme 4 colors through buildTonalVariants with 3 as the second bound.
        // Unlike Theme 4, no contrast filter applies, and every member ends with -16777216.
        colorOption.setTag("Color1");
        colorOption.setIconpack_name("interval_icon_pack_4");
        for (ColorOption option : colorOption.getColorOptionsChilds()) {
            ((ColorCustomOption) option).setIconpack_name("interval_icon_pack_4");
        }
        optionList.add(colorOption);

        // Theme 7
        colorOption = buildContrastOptions(
                CollectionsKt.arrayListOf(new Integer[]{-14737633}),
                CollectionsKt.arrayListOf(new Integer[]{-542465, -73052, -264890, -16004601, -39299, -8716311,
                        -8061316}),
                false);
        colorOption.setTag("Color1");
        colorOption.setIconpack_name("interval_icon_pack_5");
        for (ColorOption option : colorOption.getColorOptionsChilds()) {
            ColorCustomOption customOption = (ColorCustomOption) option;
            customOption.setIconpack_name("interval_icon_pack_5");
            // Gives each child's first background info a two-stop gradient. The gradient starts at
            // the group's only seed, -14737633, and ends at -12763843, with stops at 0 and 1.
            // get(0) works because buildContrastOptions gives every member exactly one background
            // info. Only children are changed, so in a group with more than one member the parent
            // keeps its flat seed background.
            customOption.getBackgroundColors().get(0)
                    .setColors(new int[]{-14737633, -12763843});
            customOption.getBackgroundColors().get(0)
                    .setPositions(new float[]{0.0f, 1.0f});
        }
        optionList.add(colorOption);

        // Theme 8
        colorOption = buildTonalVariants(
                CollectionsKt.arrayListOf(new Integer[]{16777215}),
                CollectionsKt.arrayListOf(new Integer[]{-1960940, -12338940, -15612001, -14457109, -9301040, -18131,
                        -12428033, -715350, -171979}),
                4);
        // Theme 8 has nine colors and uses 4 as the second bound, the same bound as Theme 3, so
        // its group size depends on what ThemeNavigator.combinations returns for nine candidates.
        colorOption.setTag("Color1");
        colorOption.setIconpack_name("interval_icon_pack_6");
        for (ColorOption option : colorOption.getColorOptionsChilds()) {
            ((ColorCustomOption) option).setIconpack_name("interval_icon_pack_6");
        }
        optionList.add(colorOption);

        // Theme 9
        colorOption = buildContrastOptions(
                CollectionsKt.arrayListOf(new Integer[]{-1, -1530234, -2694183}),
                CollectionsKt.arrayListOf(new Integer[]{-3735294, -11750247, -13683118, -2694183, -13617325,
                        -1530234}),
                false);
        // Theme 9 uses exactly the seeds and colors of Theme 4 but gets no icon pack name and a
        // different tag. Only the tag and the icon pack tell the two groups apart.
        colorOption.setTag("Color2");
        optionList.add(colorOption);

        // Theme 10
        colorOption = buildContrastOptions(
                CollectionsKt.arrayListOf(new Integer[]{-3628, -2695938, -205870}),
                CollectionsKt.arrayListOf(new Integer[]{-18131, -12428033, -171979}),
                true);
        // Theme 10 is monochrome. For each seed the first color, -18131, is taken out. The seed
        // itself is not in the list, so nothing else goes, leaving -12428033 and -171979. Each
        // combination built from those two gets -18131 put back in front.
        colorOption.setTag("Color3");
        optionList.add(colorOption);

        // Theme 11
        colorOption = buildContrastOptions(
                CollectionsKt.arrayListOf(new Integer[]{-18131, -12428033, -171979}),
                CollectionsKt.arrayListOf(new Integer[]{-1, -18131, -12428033, -171979}),
                true);
        // Theme 11 trace for seed -18131: the first color, -1, and then -18131 are removed,
        // leaving -12428033 and -171979. Each resulting combination is prefixed with -1, which
        // reaches the three colors the size check needs.
        colorOption.setTag("Color3");
        optionList.add(colorOption);

        // Theme 12
        ArrayList tones12 = CollectionsKt.arrayListOf(new Integer[]{-1, -1960940, -12338940, -15612001, -14457109,
                -9301040, -18131, -12428033, -715350, -171979});
        colorOption = buildContrastOptions(
                CollectionsKt.arrayListOf(new Integer[]{-1960940, -12338940, -15612001, -14457109, -9301040, -18131,
                        -12428033, -715350, -171979}),
                tones12,
                true);
        colorOption.setTag("Color3");
        optionList.add(colorOption);

        // Theme 13
        colorOption = buildContrastOptions(
                CollectionsKt.arrayListOf(new Integer[]{-1, -15131136}),
                CollectionsKt.arrayListOf(new Integer[]{-1125120, -8300, -3692716, -8300, -2680287}),
                false);
        // In Theme 13, -8300 appears twice in the color list. The contrast filter keeps or drops
        // both copies together, so both reach ThemeNavigator.combinations whenever one does.
        colorOption.setTag("Color4");
        optionList.add(colorOption);

        // Unless the host uses its own icon pack, a non-null selected icon pack name overrides
        // every name set above, including groups that had none. With no selection, the per-group
        // names stay as set. The casts hold because both builders return ColorCustomOption.
        if (!IconPackUtils.usesOwnIconPack(localContext)) {
            String iconPackName = IconPackUtils.getIconPackName(IconPackUtils.getSelection(localContext));
            if (iconPackName != null) {
                for (ColorOption option : optionList) {
                    ((ColorCustomOption) option).setIconpack_name(iconPackName);
                    // Children are reached through getColorOptionsChilds. A lone-member group,
                    // which lists itself as a child, is simply set twice.
                    for (ColorOption optionChild : ((ColorCustomOption) option).getColorOptionsChilds()) {
                        ((ColorCustomOption) optionChild).setIconpack_name(iconPackName);
                    }
                }
            }
        }
        // Assigned only after every group is complete, so an exception in any builder call leaves
        // the previous colorOptions in place.
        this.colorOptions = optionList;
    }

    /**
     * Expands seeds and candidate colors into one group. For each seed, the candidate list is
     * narrowed, ThemeNavigator.combinations fills a list of color combinations, and each
     * combination of at least three colors becomes a ColorCustomOption with the seed as its only
     * background. The first option built is returned with every later one appended as a child, so
     * the parent comes from the first seed that yields a qualifying combination.
     */
    public static ColorCustomOption buildContrastOptions(
            ArrayList<Integer> seeds,
            ArrayList<Integer> colors,
            boolean isMonochrome
    ) {
        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seeds, 10));
        for (Integer num : seeds) {
            int seed = num.intValue();

            // A fresh copy per seed, because the monochrome removals below change the list and
            // must not affect the next seed or the caller's list.
            ArrayList<Integer> availableColors = new ArrayList<>(colors);
            if (isMonochrome) {
                // Monochrome: the first color, which every combination later gets in front, is
                // removed so it is not chosen again, and then the seed is removed. remove receives
                // Integer objects, so it removes the first equal value rather than an index, and a
                // seed absent from the list removes nothing.
                availableColors.remove(availableColors.get(0));
                availableColors.remove(Integer.valueOf(seed));
            } else {
                ArrayList<Integer> filtered = new ArrayList<>();
                for (Integer value : colors) {
                    // Other groups keep only colors whose contrast ratio with the seed is above
                    // 1.2. A color's ratio with itself is 1.0, so a seed that is also in the list
                    // is always excluded. calculateContrast treats the seed as the background and
                    // requires it to be opaque.
                    if (ColorUtils.calculateContrast(value.intValue(), seed) > 1.2d) {
                        filtered.add(value);
                    }
                }
                availableColors = new ArrayList<>(filtered);
            }

            // Monochrome asks for 2 as the second bound instead of 3. Each combination then gets
            // the first color prefixed, which brings two colors to the three that the check below
            // needs.
            int comboSize = 3;
            if (isMonochrome) {
                comboSize = 2;
            }
            ArrayList combinations = new ArrayList<>();
            // ThemeNavigator.combinations receives the two bounds, the output list, the
            // candidates, 0 and an empty list, and writes its results into combinations. Those
            // results are read afterwards as List values holding Number.
            ThemeNavigator.combinations(1, comboSize, combinations, availableColors, 0, new ArrayList<>());

            if (isMonochrome) {
                for (List comb : (ArrayList<List>) combinations) {
                    // Inserting at index 0 changes each combination in place, so the lists stored
                    // in combinations must be modifiable.
                    comb.add(0, colors.get(0));
                }
            }

            for (List list : (ArrayList<List>) combinations) {
                Iterable numbers = list;
                ArrayList<String> hexValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbers, 10));
                for (Number value2 : (Iterable<Number>) numbers) {
                    hexValues.add(Integer.toHexString(value2.intValue()));
                }
            }

            // CropRequest pairs the seed, as key, with its combinations, as values. The loop below
            // reads them back through those two fields.
            options.add(new CropRequest(Integer.valueOf(seed), combinations));
        }

        new ArrayList<>();
        new ArrayList<>();

        // Every combination with at least three colors becomes one option, with one foreground
        // info per color in combination order. Shorter combinations are dropped without notice.
        // All members get the same label string.
        ArrayList<ColorCustomOption> colorOptions = new ArrayList<>();
        for (CropRequest crop : (ArrayList<CropRequest>) options) {
            for (List colorOption : (Iterable<List>) crop.values) {
                if (colorOption.size() >= 3) {
                    ArrayList colors1 = new ArrayList<>();
                    ArrayList backgroundColors = new ArrayList<>();
                    // The background comes from crop.key, so every member built for one seed
                    // shares the same single solid background color.
                    backgroundColors.add(new ColorCustomOption.ColorCustomInfo("color_normal",
                            new int[]{((Number) crop.key).intValue()}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null,
                            1020, null));
                    for (Number value2 : (List<Number>) colorOption) {
                        int color = value2.intValue();
                        colors1.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{color}, null,
                                null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
                    }
                    colorOptions.add(new ColorCustomOption(colors1, backgroundColors, "Sunshine", null, null, 24,
                            null));
                }
            }
        }

        // The first option built becomes the group, and the options after it are appended to the
        // list that its getColorOptionsChilds returns. If no combination from any seed reached
        // three colors, colorOptions is empty and get(0) throws IndexOutOfBoundsException.
        List<ColorOption> adjustedOptions = colorOptions.get(0).getColorOptionsChilds();
        List sublist = colorOptions.subList(1, colorOptions.size());
        adjustedOptions.addAll((Collection) sublist);

        // In a single-member group nothing was appended, so the option is added as its own child.
        // Code that walks the children therefore sees at least one entry.
        if (colorOptions.get(0).getColorOptionsChilds().isEmpty()) {
            List tempList = colorOptions.get(0).getColorOptionsChilds();
            tempList.add(colorOptions.get(0));
        }

        // The returned parent is also the group's first member. Later members are reachable only
        // through its children list.
        return colorOptions.get(0);
    }

    /**
     * Builds a group the same way as buildContrastOptions but without narrowing the candidates.
     * Every seed sees the full color list, the first bound is 3, and the tones argument is the
     * second bound. -16777216 is appended to each combination before the three-color check. In
     * loadDefaultOptions the seed list holds one value, so all members share one background.
     */
    public static ColorCustomOption buildTonalVariants(
            ArrayList<Integer> seeds,
            ArrayList<Integer> colors,
            int tones
    ) {
        ArrayList options = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(seeds, 10));
        for (Integer num : seeds) {
            int seed = num.intValue();

            // A copy per seed even though nothing is removed here, so ThemeNavigator.combinations
            // never works on the caller's list directly.
            ArrayList<Integer> availableColors = new ArrayList<>(colors);

            ArrayList combinations = new ArrayList<>();
            ThemeNavigator.combinations(3, tones, combinations, availableColors, 0, new ArrayList<>());

            for (List list : (ArrayList<List>) combinations) {
                // Appending changes each combination in place: n colors become n + 1, so a
                // two-color combination becomes three and passes the check below.
                list.add(Integer.valueOf(-16777216));
                Iterable numbers = list;
                ArrayList<String> hexValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(numbers, 10));
                for (Number value2 : (Iterable<Number>) numbers) {
                    hexValues.add(Integer.toHexString(value2.intValue()));
                }
            }

            options.add(new CropRequest(Integer.valueOf(seed), combinations));
        }

        new ArrayList<>();
        new ArrayList<>();

        ArrayList<ColorCustomOption> colorOptions = new ArrayList<>();
        for (CropRequest crop : (ArrayList<CropRequest>) options) {
            for (List colorOption : (Iterable<List>) crop.values) {
                // With -16777216 already appended, any combination of two or more colors passes
                // this check, and a one-color combination, now two, is dropped.
                if (colorOption.size() >= 3) {
                    ArrayList colors1 = new ArrayList<>();
                    ArrayList backgroundColors = new ArrayList<>();
                    backgroundColors.add(new ColorCustomOption.ColorCustomInfo("color_normal",
                            new int[]{((Number) crop.key).intValue()}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null,
                            1020, null));
                    for (Number value2 : (List<Number>) colorOption) {
                        int color = value2.intValue();
                        colors1.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{color}, null,
                                null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
                    }
                    colorOptions.add(new ColorCustomOption(colors1, backgroundColors, "Sunshine", null, null, 24,
                            null));
                }
            }
        }

        // Same grouping and failure rule as in buildContrastOptions: an empty result makes get(0)
        // throw, and a lone member becomes its own child.
        List<ColorOption> adjustedOptions = colorOptions.get(0).getColorOptionsChilds();
        List sublist = colorOptions.subList(1, colorOptions.size());
        adjustedOptions.addAll((Collection) sublist);

        if (colorOptions.get(0).getColorOptionsChilds().isEmpty()) {
            List tempList = colorOptions.get(0).getColorOptionsChilds();
            tempList.add(colorOptions.get(0));
        }

        return colorOptions.get(0);
    }

    /**
     * Wraps fixed colors without any contrast change: one foreground info per entry of
     * contrastColors, in order, over a single background info. The tag matches the one
     * buildAdaptiveOption sets, so in loadWallpaperAdaptiveOptions presets and adaptive entries
     * carry the same tag.
     */
    public static ColorCustomOption buildPresetOption(
            int backgroundColor,
            int[] contrastColors
    ) {
        ArrayList colors = new ArrayList<>();
        for (int color : contrastColors) {
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{color}, null, null, null, 0,
                    0.0f, 0.0f, 0.0f, null, 1020, null));
        }
        ArrayList backgroundColors = CollectionsKt.arrayListOf(new ColorCustomOption.ColorCustomInfo[]{
                new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{backgroundColor}, null, null, null,
                        0, 0.0f, 0.0f, 0.0f, null, 1020, null)
        });

        // The label is the fixed string "Preset", so presets differ only by their colors.
        ColorCustomOption colorCustomOption = new ColorCustomOption(
                colors,
                backgroundColors,
                "Preset",
                null,
                null, 24, null
        );

        colorCustomOption.setTag("WallpaperAdaptive");
        return colorCustomOption;
    }

    /**
     * Turns three source colors into an option whose foregrounds are pushed to minimum contrast
     * ratios. The first must reach 4.2, the second 3.5 and the third 3.0 against the background.
     * After that, the second is checked at 2.0 against the adjusted first, and the third at 2.2
     * against the adjusted second. source needs at least three entries, and entries beyond the
     * third never become colors. The working array is a copy, so source is not reordered.
     */
    public static ColorCustomOption buildAdaptiveOption(
            int backgroundColor,
            int[] source
    ) {
        Analytics.logger.log("ColorProvider");

        ArrayList<String> hexList = new ArrayList<>(source.length);
        for (int color : source) {
            hexList.add(String.format("#%08x", Arrays.copyOf(new Object[]{Integer.valueOf(color)}, 1)));
        }
        LogHelper.flush();
        ArrayList backgroundColors = CollectionsKt.arrayListOf(new ColorCustomOption.ColorCustomInfo[]{
                new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{backgroundColor}, null, null, null,
                        0, 0.0f, 0.0f, 0.0f, null, 1020, null)
        });

        // Moves pure white or near-black foregrounds out of the first two slots.
        int[] colorArray = Arrays.copyOf(source, source.length);
        int second = colorArray[1];
        // The second slot is read first. When it already holds -1 or -15658732, nothing moves, so
        // {-1, -1, A} stays as it is.
        if (second != -1 && second != -15658732) {
            int first = colorArray[0];
            if (first != -1 && first != -15658732) {
                int third = colorArray[2];
                if (third == -1 || third == -15658732) {
                    // The first two slots hold ordinary colors and the third holds -1 or
                    // -15658732, so the second and third swap: {A, B, -1} becomes {A, -1, B}.
                    colorArray[2] = second;
                    colorArray[1] = third;
                }
            } else {
                // The first slot holds -1 or -15658732 while the second does not, so those two
                // swap: {-1, A, B} becomes {A, -1, B}. In every case that moves anything, the
                // special color ends up in the second slot.
                colorArray[0] = second;
                colorArray[1] = first;
            }
        }

        Analytics.logger.log("ColorProvider");

        ArrayList<String> sourceHexList = new ArrayList<>(source.length);
        for (int color : source) {
            sourceHexList.add(String.format("#%08x", Arrays.copyOf(new Object[]{Integer.valueOf(color)}, 1)));
        }
        LogHelper.flush();

        Object[] fg1Obj = new Object[1];
        // Each adjustment starts from the reordered colorArray, not from source, so a moved -1 or
        // -15658732 is adjusted for the target of its new slot. The background is the reference
        // for these first three calls.
        int adjustedFg1 = findContrastTone(4.2f, colorArray[0], backgroundColor);

        LogHelper umcaLogger = Analytics.logger;
        umcaLogger.log("ColorProvider");
        fg1Obj[0] = adjustedFg1;
        "buildAdaptiveOption: adjustContrast fg1=".concat(String.format("#%08x", Arrays.copyOf(fg1Obj, 1)));
        LogHelper.flush();

        Object[] fg2Obj = new Object[1];
        // The order of these calls matters, because the later passes use the adjusted first and
        // second colors as their references.
        int adjustedFg2 = findContrastTone(3.5f, colorArray[1], backgroundColor);
        umcaLogger.log("ColorProvider");
        fg2Obj[0] = adjustedFg2;
        "buildAdaptiveOption: adjustContrast fg2=".concat(String.format("#%08x", Arrays.copyOf(fg2Obj, 1)));
        LogHelper.flush();

        Object[] fg3Obj = new Object[1];
        // The third color's result against the background only serves as the starting color of its
        // final pass below.
        int adjustedFg3Initial = findContrastTone(3.0f, colorArray[2], backgroundColor);
        umcaLogger.log("ColorProvider");
        fg3Obj[0] = adjustedFg3Initial;
        "buildAdaptiveOption: adjustContrast fg3=".concat(String.format("#%08x", Arrays.copyOf(fg3Obj, 1)));
        LogHelper.flush();

        int adjustedFg2Temp = adjustedFg2;
        // The second pass is skipped only when the first adjustment produced exactly -1. Otherwise
        // the color is re-tuned against the adjusted first color. That can lower its contrast with
        // the background below 3.5, since findContrastTone checks only the reference it is given.
        if (adjustedFg2 != -1) {
            adjustedFg2Temp = findContrastTone(2.0f, adjustedFg2, adjustedFg1);
        }
        umcaLogger.log("ColorProvider");
        "buildAdaptiveOption: adjustContrast fg2="
                .concat(String.format("#%08x", Arrays.copyOf(new Object[]{Integer.valueOf(adjustedFg2Temp)}, 1)));
        LogHelper.flush();

        ColorCustomOption.ColorCustomInfo[] infoArray = new ColorCustomOption.ColorCustomInfo[3];
        Object[] fg3FinalObj = new Object[1];
        // The third color always gets its second pass, against the final second color rather than
        // the background, with no exception for -1.
        int adjustedFg3Final = findContrastTone(2.2f, adjustedFg3Initial, adjustedFg2Temp);

        umcaLogger.log("ColorProvider");
        fg3FinalObj[0] = adjustedFg3Final;
        "buildAdaptiveOption: adjustContrast fg3=".concat(String.format("#%08x", Arrays.copyOf(fg3FinalObj, 1)));
        LogHelper.flush();

        // The three final colors are stored as plain solid infos in slot order. The background is
        // used exactly as given and is never adjusted.
        infoArray[0] = new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{adjustedFg1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null);
        infoArray[1] = new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{adjustedFg2Temp}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null);
        infoArray[2] = new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{adjustedFg3Final}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null);

        ArrayList finalColors = CollectionsKt.arrayListOf(infoArray);

        ColorCustomOption result = new ColorCustomOption(
                finalColors,
                backgroundColors,
                "",
                null, null, 24, null
        );
        // Same tag as buildPresetOption, with an empty label.
        result.setTag("WallpaperAdaptive");
        return result;
    }

    /**
     * Steps the tone of the color away from the background's lightness until the contrast is reached
     * or 35 steps are done.
     */
    public static int findContrastTone(float contrast, int color, int background) {
        // The background's relative luminance alone decides the direction. Above 0.5 the tone
        // walks down by 4, otherwise up by 4, so a luminance of exactly 0.5 counts as dark.
        double luminance = ColorUtils.calculateLuminance(background);
        // Hue and chroma of the input are kept for every candidate. Only the tone changes, and it
        // starts from 50 rather than from the input's own tone.
        Hct input = Hct.fromInt(color);
        float hue = (float) input.getHue();
        float chroma = (float) input.getChroma();
        float offset = luminance > 0.5 ? -4.0f : 4.0f;
        float tone = 50.0f;
        int i = 0;
        int newColor = color;

        // The input is checked first and returned unchanged when it already meets the target.
        // Otherwise the candidates on a light background are tones 46, 42 and so on down to 2,
        // then 0 from the 13th step. On a dark background they are 54 up to 98, then 100. Past the
        // clamp every step repeats the same color, so a candidate still short of the target may be
        // returned. calculateContrast throws for a translucent background.
        while (i < 35 && !(ColorUtils.calculateContrast(newColor, background) >= contrast)) {
            tone = MathUtils.clamp(tone + offset, 0.0f, 100.0f);
            newColor = ColorUtils.M3HCTToColor(hue, chroma, tone);
            i++;
        }
        return newColor;
    }

    /**
     * Appends one ThemeColorOption per entry of styles to targetList, each built from a light and
     * a dark ColorScheme for the same seed. Each option carries a four-color preview, both
     * schemes, the given name, its style and index + 1. With four styles, every call adds exactly
     * four options, which applyWallpaperColors relies on when counting seeds.
     */
    public final void addColorOption(
            int seedColor,
            int index,
            boolean isPrimary,
            String name,
            ArrayList targetList
    ) {
        for (PaletteStyle style : styles) {
            HashMap themeOverlays = new HashMap<>();
            // Both schemes are built for every style. Only the light one feeds the preview array,
            // while both are attached to the option below.
            ColorScheme lightTheme = new ColorScheme(seedColor, false, style);
            ColorScheme darkTheme = new ColorScheme(seedColor, true, style);

            boolean atLeastU = LogUtil.isAtLeastU();
            ArrayList lightTones = lightTheme.tones;
            int lightAccentColor;
            // The third preview color comes from tone index 6 of the light scheme. When
            // LogUtil.isAtLeastU() is true, its L* is set to 85 through ColorStateList.withLStar.
            // Otherwise ThemeNavigator.withLightTone is applied. ThemeNavigator.toColor reads the
            // result back as an int.
            if (atLeastU) {
                ColorStateList primaryColorState = ColorStateList.valueOf(
                        ((Number) lightTones.get(6)).intValue()
                ).withLStar(85.0f);
                lightAccentColor = ThemeNavigator.toColor(primaryColorState);
            } else {
                ColorStateList primaryColorState = ColorStateList.valueOf(
                        ((Number) lightTones.get(6)).intValue()
                );
                lightAccentColor = ThemeNavigator.toColor(
                        ThemeNavigator.withLightTone(primaryColorState)
                );
            }

            ArrayList lightAccentTones = lightTheme.accentTones;
            // Preview layout: slots 0 and 1 both hold accent tone index 5, slot 2 holds the
            // adjusted color above, and slot 3 holds accent tone index 6. setAlphaComponent with
            // 255 overrides whatever alpha the scheme returned.
            int[] lightPalette = new int[4];
            lightPalette[0] = ColorUtils.setAlphaComponent(((Number) lightAccentTones.get(5)).intValue(), 255);
            lightPalette[1] = ColorUtils.setAlphaComponent(((Number) lightAccentTones.get(5)).intValue(), 255);
            lightPalette[2] = lightAccentColor;
            lightPalette[3] = ColorUtils.setAlphaComponent(((Number) lightAccentTones.get(6)).intValue(), 255);

            boolean darkAtLeastU = LogUtil.isAtLeastU();
            ArrayList darkTones = darkTheme.tones;
            if (darkAtLeastU) {
                ColorStateList darkPrimaryColorState = ColorStateList.valueOf(((Number) darkTones.get(6)).intValue()).withLStar(85.0f);
                ThemeNavigator.toColor(darkPrimaryColorState);
            } else {
                ColorStateList darkPrimaryColorState = ColorStateList.valueOf(((Number) darkTones.get(6)).intValue());
                ThemeNavigator.toColor(ThemeNavigator.withLightTone(darkPrimaryColorState));
            }

            ArrayList darkAccentTones = darkTheme.accentTones;
            ColorUtils.setAlphaComponent(((Number) darkAccentTones.get(2)).intValue(), 255);
            ColorUtils.setAlphaComponent(((Number) darkAccentTones.get(2)).intValue(), 255);
            ColorUtils.setAlphaComponent(((Number) darkAccentTones.get(6)).intValue(), 255);

            String accentColor = "";
            // Both overlay keys are always written. A primary option maps each key to an empty
            // string, and a non-primary one maps each to LogUtil.getColorResource of the seed, so
            // the two values are always equal.
            themeOverlays.put(
                    "android.theme.customization.system_palette",
                    isPrimary ? "" : LogUtil.getColorResource(seedColor)
            );
            if (!isPrimary) {
                accentColor = LogUtil.getColorResource(seedColor);
            }
            themeOverlays.put("android.theme.customization.accent_color", accentColor);

            ColorHolder colorHolder = new ColorHolder();
            // The four-color preview reaches the option only through colorHolder.colors.
            colorHolder.colors = lightPalette;

            // index + 1 is stored, so the first seed of a wallpaper gets 1, the next gets 2, and
            // so on. All styles of one seed share that number and the same name.
            ColorOption option = new ThemeColorOption(
                    themeOverlays,
                    isPrimary,
                    name,
                    style,
                    index + 1,
                    colorHolder
            );

            // The light scheme stored here is where the merging branch of applyWallpaperColors
            // later reads accent tone index 6.
            option.mLightColorScheme = lightTheme;
            option.mDarkColorScheme = darkTheme;
            targetList.add(option);
        }
    }

    /**
     * Turns one wallpaper's colors into seeds and calls addColorOption for up to count of them.
     * The first seed gets index 0 and the isDefault flag; further seeds get 1, 2 and so on with
     * the flag false. For example, count 2 with five extracted colors uses the first two and
     * appends eight options. An empty extracted list makes CollectionsKt.first throw
     * NoSuchElementException.
     */
    public final void addWallpaperOptions(
            WallpaperColorWrap wallpaperColors,
            int count,
            String wallpaperType,
            boolean isDefault,
            ArrayList colorOptions
    ) {
        WallpaperColors systemColors;
        List mainColors;
        // The platform WallpaperColors is used only when LogUtil.isAtLeastU() is true, the wrap's
        // colorMap is empty and the wrap holds a WallpaperColors object. In every other case
        // ColorExtractor reads the wrap itself.
        if (LogUtil.isAtLeastU() && Collections.unmodifiableMap(wallpaperColors.colorMap).isEmpty()
                && (systemColors = wallpaperColors.wallpaperColors) != null) {
            mainColors = ColorExtractor.fromWallpaperColors(systemColors);
        } else {
            mainColors = ColorExtractor.fromColorWrap(wallpaperColors);
        }
        // The first extracted color seeds index 0 and is the only seed that can be primary.
        addColorOption(
                ((Number) CollectionsKt.first(mainColors)).intValue(),
                0,
                isDefault,
                wallpaperType,
                colorOptions
        );

        // drop(1) skips the seed already used, and take(count - 1) bounds the rest. With fewer
        // extracted colors than count, fewer seeds are added, which the caller sees through the
        // list size. count must be at least 1, since take rejects a negative count.
        Iterator tones = ((Iterable) CollectionsKt.take(
                (Iterable) CollectionsKt.drop((Iterable) mainColors, 1),
                count - 1
        )).iterator();
        int index = 0;
        while (tones.hasNext()) {
            // index is raised before each call, so the extra seeds get 1, 2 and so on, and
            // addColorOption stores them as 2, 3 and so on.
            index++;
            addColorOption(
                    ((Number) tones.next()).intValue(),
                    index,
                    false,
                    wallpaperType,
                    colorOptions
            );
        }
    }

    /**
     * Replaces colorOptions with a hard-coded list chosen by the host package name, with a
     * fallback list for any package that matches none of the four literals. Solid infos use the
     * "color_normal" type with 1020 and no stop positions. Gradient infos use "line_gradient" with
     * 1004 and stops 0 and 1. A few entries use other type strings. No contrast adjustment or icon
     * pack name is applied here.
     */
    public final void loadPresetOptions() {
        ArrayList options = new ArrayList<>();
        Context localContext = (Context) this.context;
        // The first comparison goes through CoroutineBuilders.areEqual and the others through
        // String.equals. The first matching literal wins, so the branches never combine.
        if (CoroutineBuilders.areEqual(localContext.getPackageName(), "com.super13.launcher")) {
            ArrayList colors = new ArrayList<>();
            ArrayList background = new ArrayList<>();
            // The first entry uses the "color_source" type for both foreground infos, storing -1
            // as the color, over a solid -16777216 background. It is added with options.add
            // directly, before the color-set loop.
            colors.add(new ColorCustomOption.ColorCustomInfo("color_source", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_source", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            options.add(new ColorCustomOption(colors, background, "Sunshine", null, null, 24, null));

            List tones1 = CollectionsKt.listOf(new Integer[]{-18131, -12428033, -237516});
            List tones2 = CollectionsKt.listOf(new Integer[]{-12428033, -18131, -16728999});
            List tones3 = CollectionsKt.listOf(new Integer[]{-237516, -16728999, -18131});
            List tones4 = CollectionsKt.listOf(new Integer[]{-16728999, -237516, -12428033});
            // Four three-color sets drawn from the same four colors in different orders. Each set
            // yields two entries in the loop below.
            List colorSets = CollectionsKt.listOf(new List[]{tones1, tones2, tones3, tones4});
            int seedColor = localContext.getResources().getColor(2131099747);
            PaletteStyle style = PaletteStyle.TONAL_SPOT;
            TonalPalettes palette = style.palette;
            new ArrayList<>();
            new ArrayList<>();
            Hct hct = Hct.fromInt(seedColor);
            Hct seedHct = Hct.fromInt(seedColor == 0 || style != PaletteStyle.CONTENT && (float) hct.getChroma() < 5.0f ? -14979341 : seedColor);
            ((FontCache) palette.primary).shades(seedHct);
            ((FontCache) palette.secondary).shades(seedHct);
            ((FontCache) palette.tertiary).shades(seedHct);
            ((FontCache) palette.neutral).shades(seedHct);
            ((FontCache) palette.neutralVariant).shades(seedHct);

            // For each set, numbered 1 to 4, the loop adds a -1 background entry with the three
            // colors as solid infos. It then adds a gradient-background entry in which each color
            // becomes a gradient. That is eight entries, alternating between the two kinds.
            int index = 0;
            for (Object item : colorSets) {
                int setNumber = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                List setColors = (List) item;
                ArrayList whiteBgColors = new ArrayList<>();
                Iterable setIterable = setColors;
                Iterator iterator = setIterable.iterator();
                while (iterator.hasNext()) {
                    int colorValue = ((Number) iterator.next()).intValue();
                    whiteBgColors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{colorValue}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
                }
                ArrayList whiteBackground = new ArrayList<>();
                whiteBackground.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
                // The first entry of each pair is handed to ListChain.addAndNext with options. The
                // list returned is where the second entry's gradient infos are collected. Both
                // labels come from LabelFormat.numbered with the same set number and different
                // suffixes.
                String whiteName = LabelFormat.numbered(setNumber, "ColorSet", "_WhiteBg");
                ArrayList blackBgColors = ListChain.addAndNext(options, new ColorCustomOption(whiteBgColors, whiteBackground, whiteName, null, null, 24, null));
                for (Number number : (Iterable<Number>) setIterable) {
                    int source = number.intValue();
                    PaletteStyle presetStyle = PaletteStyle.TONAL_SPOT;
                    TonalPalettes presetPalettes = presetStyle.palette;
                    new ArrayList<>();
                    new ArrayList<>();
                    Hct sourceHct = Hct.fromInt(source);
                    // A color of 0, or one whose HCT chroma is under 5, is replaced by -14979341
                    // before shading. presetStyle is TONAL_SPOT and never CONTENT, so the style
                    // test always passes and only the color decides.
                    int finalColor = source == 0 || presetStyle != PaletteStyle.CONTENT && (float) sourceHct.getChroma() < 5.0f ? -14979341 : source;
                    int[] gradient = new int[2];
                    // The gradient always starts at the set's own color, even when a low-chroma
                    // color was replaced for shading, so only its end depends on that fallback.
                    gradient[0] = source;
                    Hct finalHct = Hct.fromInt(finalColor);
                    ArrayList primaryShades = ((FontCache) presetPalettes.primary).shades(finalHct);
                    ((FontCache) presetPalettes.secondary).shades(finalHct);
                    ((FontCache) presetPalettes.tertiary).shades(finalHct);
                    ((FontCache) presetPalettes.neutral).shades(finalHct);
                    ((FontCache) presetPalettes.neutralVariant).shades(finalHct);
                    // The gradient ends at shade index 2 of the primary TONAL_SPOT palette built
                    // from the possibly replaced color, with alpha forced to 255.
                    gradient[1] = ColorUtils.setAlphaComponent(((Number) primaryShades.get(2)).intValue(), 255);
                    // Gradient infos here always pass the two stops 0 and 1 together with 1004,
                    // where solid infos pass null and 1020.
                    blackBgColors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", gradient, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
                }
                ArrayList blackBackground = new ArrayList<>();
                // Every second entry of a pair shares this two-stop background gradient.
                blackBackground.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-15527149, -16777216}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
                String blackName = LabelFormat.numbered(setNumber, "ColorSet", "_BlackBg");
                options.add(new ColorCustomOption(blackBgColors, blackBackground, blackName, null, null, 24, null));
                // index carries the next set number. setNumber is index + 1, so sets are numbered
                // from 1.
                index = setNumber;
            }

            // The first branch continues with fixed entries: first six with two gradient infos and
            // one solid info each, then solid-only entries. Most solid entries have three colors
            // and the last several have two.
            colors = new ArrayList<>();
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-4338945, -13443448}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-8902385, -33495}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-55623}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            // Each addAndNext call hands the finished entry over and returns the list that the
            // next entry's foreground infos go into, while background is reset by hand on the
            // following line. The last entry of a branch is added with options.add instead.
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet1", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-14299439, -461900}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-11138131, -4909154}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-65515}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet2", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-1874924, -278696}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-10619393, -16742165}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3408055}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet3", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-8959690, -3630204}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-4857094, -15752271}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-27709}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet4", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-13090735, -12417808}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-485858, -442044}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-407729}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet5", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-16633785, -14573892}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-39208, -6598508}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16455838}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet6", null, null, 24, null));
            background = new ArrayList<>();
            // Solid three-color entries begin here. Their labels start again at ColorSet1, so the
            // labels ColorSet1 to ColorSet6 each name two different entries in this list.
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-13330213}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-2411452}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-2372812}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet1", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-13330213}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-2411368}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-6759628}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet2", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-4975419}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3820524}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15415884}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet3", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1946805}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-11804009}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-11823390}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet4", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16322822}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-391442}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1115642}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet5", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-9854740}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1280919}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1971095}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet6", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-9854740}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1283680}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-6230935}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet7", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1637128}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-465148}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16451353}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet8", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-266638}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-9241618}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1150213}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet9", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1790639}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-11415068}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-10268188}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet10", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16124797}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-8189452}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-752887}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet11", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16664467}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-9633352}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-4690687}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet12", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-9597196}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-749715}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-2952083}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet13", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-5539562}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15291527}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-8841557}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet14", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-5767927}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16144387}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-194137}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet15", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3361457}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-11557684}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-9023540}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            // ColorSet16 labels both this entry and the next one.
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet16", null, null, 24, null));
            background = new ArrayList<>();
            // From here each entry has two foreground colors instead of three, and several
            // backgrounds are neither -1 nor -16777216.
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16750964}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-9321233}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet16", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-4055805}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-18553}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet17", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14627121}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1241872}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet18", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{268394801}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16664484}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet19", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-2889986}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14326805}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14800581}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet20", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-10123164}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-133379}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-2236963}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet21", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3689831}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-12045049}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-659481}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "ColorSet22", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-537911}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-10724260}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-13}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            // The last entry of this branch goes in with options.add, so no further list is
            // requested.
            options.add(new ColorCustomOption(colors, background, "ColorSet23", null, null, 24, null));
        } else if (localContext.getPackageName().equals("com.newdroid.launcher")) {
            // Starts like the first branch with a two-info "color_source" entry over -16777216.
            // Six entries follow, each with one gradient foreground over a gradient background.
            // Solid entries with two foregrounds over a solid background come last.
            ArrayList colors = new ArrayList<>();
            ArrayList background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_source", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_source", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            // The "color_source" entry is first in this list too, and its foregrounds store -1 in
            // place of a real color.
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Sunshine", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-6620336, -10424321}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            background.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-8676871, -3647755}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Harvest", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-11469843, -10322954}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            background.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-18062, -47289}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Sunset", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-24839, -3124997}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            background.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-658090, -6686682}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "LimePop", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-10070039, -16713729}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            background.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-16463361, -549633}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "AquaDream", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-4589176, -6304}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            background.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-2587654, -387922}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "BerryBlush", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-6620336, -10424321}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            background.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-37520, -131807}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "CitrusZest", null, null, 24, null));
            background = new ArrayList<>();
            // Solid entries start here. Through the one labelled Spark, each repeats one color in
            // both slots over -1. Labels such as Harvest repeat earlier ones in this list.
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1558215}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1558215}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Harvest", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-950217}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-950217}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Verdant", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-404167}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-404167}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Desert", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-8995524}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-8995524}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Lavender", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15998247}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15998247}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Turquoise", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14715140}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14715140}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Incandescence", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7066388}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7066388}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Mystic", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Spark", null, null, 24, null));
            background = new ArrayList<>();
            // From here the two foregrounds differ and the background is no longer -1.
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-421887}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14473942}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7368817}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Flare", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16499126}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-170496}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-198930}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Tranquility", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-76698}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15921}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-199951}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Vitality", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-8355712}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Ocean", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-9756674}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-6018}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-8990210}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Dusk", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14977195}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15529}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-8251}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            // The last two entries of this branch are both labelled Dusk.
            options.add(new ColorCustomOption(colors, background, "Dusk", null, null, 24, null));
        } else if (localContext.getPackageName().equals("com.welrovan.os14.launcher")) {
            // This list mixes plain two-color entries with special ones. The second entry uses a
            // "color_custom" info, the fourth a single "color_random" info and the sixth a single
            // "color_source" info, and most entries have an empty label. applyWallpaperColors
            // returns early for this package, so this list is never combined with wallpaper
            // options there.
            ArrayList colors = new ArrayList<>();
            ArrayList background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-2950406}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-117648}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14211289}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            // The "color_custom" info comes first, followed by a solid -1, over the same two-stop
            // gradient that the matching entry in the next branch uses.
            colors.add(new ColorCustomOption.ColorCustomInfo("color_custom", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-13553359, -15395563}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Custom", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-876611}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-11913148}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14211289}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            // The "color_random" entry has a single foreground info, unlike the two-info entries
            // around it.
            colors.add(new ColorCustomOption.ColorCustomInfo("color_random", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14211289}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Random", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-13347395}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14211289}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            // The "color_source" entry also has a single foreground info.
            colors.add(new ColorCustomOption.ColorCustomInfo("color_source", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14211289}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Native", null, null, 24, null));
            background = new ArrayList<>();
            // After the special entries, every remaining entry is a pair of solid colors over a
            // solid background with an empty label.
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1390980}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16697786}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-238500}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3801088}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15400980}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15895689}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14606047}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-39487}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3538593}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1291696}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14182456}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-12763845}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7772418}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14155552}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-10495234}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16605228}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-12405805}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14934753}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-10354782}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16597177}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-141213}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-5144064}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16777216}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-4063816}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-12496574}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14539995}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-83605}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-11058122}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15461097}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            // Added with options.add, ending this branch.
            options.add(new ColorCustomOption(colors, background, "", null, null, 24, null));
        } else if (localContext.getPackageName().equals("com.welrovan.os.launcher")) {
            // Same layout as the previous branch: "color_custom", "color_random" and
            // "color_source" entries at positions two, four and six, labelled Custom, Random and
            // Native, with empty labels elsewhere. The first entry's colors and background match
            // the fallback branch's first entry. This package is not covered by the early return
            // in applyWallpaperColors.
            ArrayList colors = new ArrayList<>();
            ArrayList background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16228693}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-5059104}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16119286}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_custom", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            // Same gradient background as the "color_custom" entry of the previous branch.
            background.add(new ColorCustomOption.ColorCustomInfo("line_gradient", new int[]{-13553359, -15395563}, null, null, new float[]{0.0f, 1.0f}, 0, 0.0f, 0.0f, 0.0f, null, 1004, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Custom", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-10155744}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-125618}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16119286}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_random", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14211289}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Random", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7485521}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15061208}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16119286}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_source", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14211289}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Native", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16513621}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7826435}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16515446}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-489982}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-341097}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16119286}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16750686}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16737050}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-394246}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3419471}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7752111}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16119286}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1813682}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-267776}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-8207772}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-39854}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16692907}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1390980}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16697786}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-749873}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-13290031}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15735108}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-21813}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-11147621}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7183913}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1565132}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-231907}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16769284}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-2267853}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3497882}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-989226}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3459501}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-793645}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-6895419}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1756088}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-13946272}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-725791}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-13652387}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1197868}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-5936141}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1329462}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-632934}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-479268}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-4608772}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-9186109}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-2244683}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3971238}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-11835557}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-10812}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1724749}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-6457971}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-214905}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15568256}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7781591}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14967630}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15836810}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-5714204}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            options.add(new ColorCustomOption(colors, background, "", null, null, 24, null));
        } else {
            // Fallback for every other package: only solid two-color entries over solid
            // backgrounds, labelled by name. Many of the color pairs also appear in the branch
            // above, in a different order.
            ArrayList colors = new ArrayList<>();
            ArrayList background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16228693}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-5059104}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16119286}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Sunshine", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-489982}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-341097}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16119286}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Harvest", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-10155744}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-125618}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16119286}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Verdant", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16750686}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16737050}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-394246}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Desert", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7485521}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15061208}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16119286}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Lavender", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3419471}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7752111}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16119286}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Turquoise", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16513621}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7826435}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16515446}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Incandescence", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1813682}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-267776}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-8207772}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Mystic", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-39854}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16692907}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Spark", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1390980}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16697786}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Flare", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-749873}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-13290031}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15735108}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Tranquility", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-21813}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-11147621}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7183913}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Vitality", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1565132}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-231907}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-16769284}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Ocean", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-2267853}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3497882}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-989226}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Dusk", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3459501}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-793645}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-6895419}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            // Dusk labels two entries in a row here. Later, Lavender labels each of the last four
            // entries as well as one earlier entry.
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Dusk", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1756088}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-13946272}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-725791}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Sunshine", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-13652387}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1197868}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Harvest", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-5936141}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1329462}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-632934}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Verdant", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-479268}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-4608772}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-9186109}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Desert", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-2244683}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-3971238}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-11835557}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Lavender", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-10812}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-1724749}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-6457971}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Lavender", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-214905}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15568256}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-7781591}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors = ListChain.addAndNext(options, new ColorCustomOption(colors, background, "Lavender", null, null, 24, null));
            background = new ArrayList<>();
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-14967630}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            colors.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-15836810}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            background.add(new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{-5714204}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null));
            options.add(new ColorCustomOption(colors, background, "Lavender", null, null, 24, null));
        }
        // Whichever branch ran, the result replaces colorOptions as a whole, and no entry from an
        // earlier load is kept.
        colorOptions = options;
    }

    /**
     * Builds the wallpaper-adaptive list from up to three wallpaper colors plus tones derived from
     * the primary. Missing colors fall back in a chain: no primary uses -13408298, no secondary
     * uses the primary's opposite hue, and no tertiary uses the secondary. A host with its own
     * icon pack gets fourteen contrast-adjusted options; any other host gets four adjusted options
     * followed by ten fixed presets. A custom entry may be inserted second, and every entry then
     * gets one icon pack name.
     */
    public final void loadWallpaperAdaptiveOptions(WallpaperColorWrap wallpaperColors) {
        Context localContext = (Context) this.context;
        boolean ownIconPack = IconPackUtils.usesOwnIconPack(localContext);
        // Icon pack name precedence: a host with its own icon pack uses the stored preference if
        // non-empty. Any other host uses the selected pack's name first, then the stored
        // preference. "interval_icon_pack_1" is kept when neither gives a name.
        String iconPackName = "interval_icon_pack_1";
        String savedName;
        if (ownIconPack) {
            // The lookup passes "" as its default, so a missing preference behaves like an empty
            // one and keeps the earlier choice.
            savedName = PreferenceStore.getInstance(localContext).getString("icon_pack_prefs", "icon_pack_name", "");
            if (savedName.length() != 0) {
                iconPackName = savedName;
            }
        } else {
            String selectedName = IconPackUtils.getIconPackName(IconPackUtils.getSelection(localContext));
            if (selectedName != null) {
                iconPackName = selectedName;
            } else {
                savedName = PreferenceStore.getInstance(localContext).getString("icon_pack_prefs", "icon_pack_name", "");
                if (savedName.length() != 0) {
                    iconPackName = savedName;
                }
            }
        }
        int primary;
        if (wallpaperColors != null) {
            // A null wallpaperColors behaves like a wrap whose colors are all 0, so all three
            // colors take their fallbacks.
            primary = wallpaperColors.getPrimaryColor();
        } else {
            primary = 0;
        }
        // 0 is treated as no color, so a wallpaper whose primary is exactly 0 gets the same
        // fallback as having no wallpaper colors at all. The same holds for secondary and tertiary
        // below.
        if (primary == 0) {
            primary = -13408298;
        }
        int secondary;
        if (wallpaperColors != null) {
            secondary = wallpaperColors.getSecondaryColor();
        } else {
            secondary = 0;
        }
        if (secondary == 0) {
            // Fall back to the opposite hue of the primary color.
            float[] hsv = new float[3];
            Color.colorToHSV(primary, hsv);
            // Worked example: a primary hue of 30 gives 210, and 300 gives 120 because of the
            // modulo. Saturation and value stay those of the primary.
            hsv[0] = (hsv[0] + 180.0f) % 360.0f;
            secondary = Color.HSVToColor(hsv);
        }
        int tertiary;
        if (wallpaperColors != null) {
            tertiary = wallpaperColors.getTertiaryColor();
        } else {
            tertiary = 0;
        }
        if (tertiary == 0) {
            // Tertiary falls back to the secondary as finally chosen. With no wallpaper colors,
            // both are the hue-opposite of -13408298.
            tertiary = secondary;
        }
        // Four tones with the primary's hue and chroma: 85 and 88 near the light end of the tone
        // scale, 15 and 16 near the dark end. They serve as backgrounds and foregrounds in the
        // options below.
        Hct hct = Hct.fromInt(primary);
        float hue = (float) hct.getHue();
        float chroma = (float) hct.getChroma();
        int tone85 = ColorUtils.M3HCTToColor(hue, chroma, 85.0f);
        int tone15 = ColorUtils.M3HCTToColor(hue, chroma, 15.0f);
        int tone88 = ColorUtils.M3HCTToColor(hue, chroma, 88.0f);
        int tone16 = ColorUtils.M3HCTToColor(hue, chroma, 16.0f);
        float[] hsl = {0.0f, 0.0f, 0.0f};
        ColorUtils.colorToHSL(primary, hsl);
        // The two hue shifts add to the same array: the first adds 45, the second 135 more, so
        // shifted180 is the primary rotated by 180 in total. For hue 100 the results are 145 and
        // 280.
        hsl[0] = (hsl[0] + 45.0f) % 360.0f;
        int shifted45 = ColorUtils.HSLToColor(hsl);
        hsl[0] = (hsl[0] + 135.0f) % 360.0f;
        int shifted180 = ColorUtils.HSLToColor(hsl);
        ArrayList options = new ArrayList<>();
        if (ownIconPack) {
            // The first option passes four colors, but buildAdaptiveOption turns only the first
            // three into foregrounds, so the trailing primary never becomes a color. -460292,
            // -15658732 and tones 16 and 88 are the backgrounds throughout.
            options.add(buildAdaptiveOption(-460292, new int[]{tone15, -15658732, tone85, primary}));
            options.add(buildAdaptiveOption(-15658732, new int[]{tone85, -1, tone15}));
            // Options three to six use the wallpaper colors in two orders, each over two
            // backgrounds. The order decides which color gets the strict 4.2 target and which get
            // the later passes.
            options.add(buildAdaptiveOption(-460292, new int[]{primary, secondary, tertiary}));
            options.add(buildAdaptiveOption(tone16, new int[]{primary, secondary, tertiary}));
            options.add(buildAdaptiveOption(-460292, new int[]{tertiary, secondary, primary}));
            options.add(buildAdaptiveOption(tone16, new int[]{tertiary, secondary, primary}));
            // -15658732 already sits in the second slot, so the reorder step in
            // buildAdaptiveOption leaves this array as it is.
            options.add(buildAdaptiveOption(tone88, new int[]{primary, -15658732, tone85}));
            options.add(buildAdaptiveOption(tone16, new int[]{tone85, -1, tone15}));
            // With -15658732 in the second slot, the reorder step again changes nothing, and the
            // fourth entry, tertiary, never becomes a color.
            options.add(buildAdaptiveOption(-460292, new int[]{primary, -15658732, secondary, tertiary}));
            options.add(buildAdaptiveOption(-15658732, new int[]{primary, -460292, secondary, tertiary}));
            options.add(buildAdaptiveOption(tone88, new int[]{secondary, tertiary, -15658732}));
            options.add(buildAdaptiveOption(tone16, new int[]{secondary, tertiary, -1}));
            // The two hue-shifted colors fill the second and third slots, over the fixed
            // background and over tone 16.
            options.add(buildAdaptiveOption(-460292, new int[]{primary, shifted180, shifted45}));
            options.add(buildAdaptiveOption(tone16, new int[]{primary, shifted180, shifted45}));
        } else {
            // The first four options match the own-icon-pack list exactly. Only the ten entries
            // after them differ.
            options.add(buildAdaptiveOption(-460292, new int[]{tone15, -15658732, tone85, primary}));
            options.add(buildAdaptiveOption(-15658732, new int[]{tone85, -1, tone15}));
            options.add(buildAdaptiveOption(-460292, new int[]{primary, secondary, tertiary}));
            options.add(buildAdaptiveOption(tone16, new int[]{primary, secondary, tertiary}));
            // Ten fixed presets follow. Unlike adaptive entries, their colors are used exactly as
            // written, with no contrast adjustment.
            options.add(buildPresetOption(-16777216, new int[]{-10699009, -43160, -4521}));
            options.add(buildPresetOption(-1, new int[]{-14372356, -206044, -9493252}));
            options.add(buildPresetOption(-1, new int[]{-16725078, -1060495, -6327820}));
            options.add(buildPresetOption(-1, new int[]{-93452, -8002512, -12877826}));
            options.add(buildPresetOption(-10538, new int[]{-2160382, -812133, -338679}));
            options.add(buildPresetOption(-4065797, new int[]{-16606722, -16772609, -229850}));
            options.add(buildPresetOption(-3623, new int[]{-4063232, -2964737, -11413912}));
            options.add(buildPresetOption(-1, new int[]{-12274289, -480277, -4893116}));
            options.add(buildPresetOption(-1, new int[]{-11385419, -1516721, -1937553}));
            options.add(buildPresetOption(-1, new int[]{-11385419, -1533617, -9444730}));
        }
        // When this boolean resource is set, a Custom entry built from four stored colors is
        // inserted. None of its colors are contrast-adjusted.
        if (localContext.getResources().getBoolean(2131034116)) {
            int[] defaults = {tone85, -1, tone15, -15658732};
            int[] customColors = new int[4];
            for (int i = 0; i < 4; i++) {
                // CUSTOM_COLOR_KEYS is read at indexes 0 to 3, so it must hold at least four keys.
                String stored = PreferenceStore.getInstance(localContext).getString("custom_color_group_prefs",
                        ColorPrefKeys.CUSTOM_COLOR_KEYS[i], "");
                // Empty or missing values fall back to the default for the same slot: tone85, -1,
                // tone15 and -15658732 for slots 0 to 3. A stored string is read with
                // Color.parseColor, which throws IllegalArgumentException when it cannot parse it.
                customColors[i] = stored != null && stored.length() != 0 ? Color.parseColor(stored) : defaults[i];
            }
            ColorCustomOption.ColorCustomInfo[] infos = new ColorCustomOption.ColorCustomInfo[3];
            int first = customColors[0];
            int second = customColors[1];
            int third = customColors[2];
            int backgroundColor = customColors[3];
            // Only the first foreground uses the "color_custom" type. The second and third are
            // plain solids, and slot 3 becomes the background.
            infos[0] = new ColorCustomOption.ColorCustomInfo("color_custom", new int[]{first}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null);
            infos[1] = new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{second}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null);
            infos[2] = new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{third}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null);
            ArrayList customInfos = CollectionsKt.arrayListOf(infos);
            ArrayList backgroundInfos = CollectionsKt.arrayListOf(new ColorCustomOption.ColorCustomInfo[]{
                    new ColorCustomOption.ColorCustomInfo("color_normal", new int[]{backgroundColor}, null, null, null, 0, 0.0f, 0.0f, 0.0f, null, 1020, null)
            });
            ColorCustomOption option = new ColorCustomOption(customInfos, backgroundInfos, "Custom", null, null, 24, null);
            option.setTag("WallpaperAdaptive");
            // Index 1 places the custom entry right after the first option. The list always holds
            // fourteen entries by this point, so the insert is in range.
            options.add(1, option);
        }
        // The chosen icon pack name goes on every entry, including the custom one. The cast holds
        // because every builder used here returns ColorCustomOption.
        for (ColorOption option : (ArrayList<ColorOption>) options) {
            ((ColorCustomOption) option).setIconpack_name(iconPackName);
        }
        // The previous colorOptions is replaced, not merged.
        colorOptions = options;
        Analytics.logger.log("ColorProvider");
        LogHelper.flush();
    }
}
