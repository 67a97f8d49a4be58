/*
 * Used as a filter over the screen's sections: it lets every section through and records each
 * recognised one in the matching field of the fragment, so the fragment's apply step can reach
 * them. Sections of no listed type pass through without being recorded.
 */
package unnamed;

import com.android.customization.model.color.ColorSection;

import java.util.function.Predicate;

/** Keeps each section of the theme & wallpaper screen and hands the screen the ones its apply reads. */
public final class SectionFilter implements Predicate {
    public final ThemeWallpaperFragment fragment;

    public SectionFilter(ThemeWallpaperFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean test(Object section) {
        // The first matching instanceof wins, so a section that has several of these types is
        // stored only in the earliest matching field; a later section of the same type overwrites
        // the earlier one.
        if (section instanceof WallpaperSectionController) {
            fragment.wallpaperSection = (WallpaperSectionController) section;
        } else if (section instanceof RecommendWallpaperSection) {
            fragment.circleWallpaperSection = (RecommendWallpaperSection) section;
        } else if (section instanceof IconPackLoader) {
            fragment.iconPackSection = (IconPackLoader) section;
        } else if (section instanceof IconPackSectionPresenter) {
            fragment.iconPackOption = (IconPackSectionPresenter) section;
        } else if (section instanceof SettingsController) {
            fragment.iconSection = (SettingsController) section;
        } else if (section instanceof ColorSection) {
            fragment.colorSection = (ColorSection) section;
        } else if (section instanceof ShapeSection) {
            fragment.shapeSection = (ShapeSection) section;
        } else if (section instanceof FragmentHost) {
            fragment.iconStrokeSection = (FragmentHost) section;
        }
        return true;
    }
}
