package com.android.customization.model.color;

import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.util.WallpaperColorWrap;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorRepository;

/**
 * The colour section's state: the options made from the wallpaper's colours, the presets and the
 * colour options, the list shown of them, and the two adapters that show it (ThemeChangeObserver
 * kinds 0 and 1 keep it up to date).
 */
public final class ColorSectionController {
    public final ColorRepository colorRepository = new ColorRepository();
    public WallpaperColorWrap wallpaperColors;
    public boolean wallpaperColorsReady;
    public ArrayList<ColorOption> colorOptions = new ArrayList<>();
    public final ArrayList<ColorOption> wallpaperOptions = new ArrayList<>();
    public final ArrayList<ColorOption> presetOptions = new ArrayList<>();
    public final ArrayList<ColorOption> displayedOptions = new ArrayList<>();
    public RecyclerView.Adapter<?> optionsAdapter;
    public RecyclerView.Adapter<?> previewAdapter;

    /** Shows the options again: the shown list is made anew and both adapters redraw it (MultiTaskRunnable kind 17). */
    public static void refreshOptions(ColorSectionController section) {
        section.displayedOptions.clear();
        section.displayedOptions.addAll(section.buildOptionList(section.wallpaperOptions, section.presetOptions, section.colorOptions, false));
        if (section.optionsAdapter != null) {
            section.optionsAdapter.notifyDataSetChanged();
        }
        if (section.previewAdapter != null) {
            section.previewAdapter.notifyDataSetChanged();
        }
    }

    /** The shown list: the wallpaper's options, then the presets, then the colour options (lockScreen is not read). */
    public List<ColorOption> buildOptionList(List<ColorOption> wallpaper, List<ColorOption> presets, List<ColorOption> colors, boolean lockScreen) {
        ArrayList<ColorOption> list = new ArrayList<>(wallpaper);
        list.addAll(presets);
        list.addAll(colors);
        return list;
    }
}
