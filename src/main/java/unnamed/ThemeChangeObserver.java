/*
 * Observer whose variant picks one of three reactions to each new value, all applied to the stored
 * target. Variant 0 takes wallpaper colors for a color section and launches a coroutine task that
 * fetches color options; variant 1 pushes an icon pack name into the custom color options and
 * rebuilds the displayed list; any other variant drives a widget preview's loading view and apply
 * button from an apply state.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorOptionProvider;
import com.android.customization.model.color.ColorSectionController;
import com.android.wallpaper.util.WallpaperColorWrap;
import com.welrovan.theme.widget.preview.WidgetPreviewActivity;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Ref;

public final class ThemeChangeObserver implements Observer<Object> {
    /**
     * Selects the reaction in onChanged: 0 for wallpaper colors, 1 for an icon pack name, any
     * other value for widget apply states.
     */
    public final int variant;
    /**
     * Object the reaction updates; its expected type depends on variant, and a mismatch fails with
     * ClassCastException.
     */
    public final Object target;

    public ThemeChangeObserver(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int variant = this.variant;
        boolean changed = true;
        Object target = this.target;
        switch (variant) {
            case 0: {
                ColorSectionController section = (ColorSectionController) target;
                WallpaperColorWrap wallpaperColorWrap = (WallpaperColorWrap) value;
                section.wallpaperColors = wallpaperColorWrap;
                // The section keeps the new colors and marks them ready before the fetch starts.
                section.wallpaperColorsReady = true;
                ColorRepository colorRepository = section.colorRepository;
                ControllerCallback callback = new ControllerCallback(17, section);
                ColorOptionProvider source = colorRepository.source;
                // The changed flag is wrapped in a BooleanRef so the launched ColorFetchTask can
                // read it.
                Ref.BooleanRef changedHolder = new Ref.BooleanRef();
                // Colors count as unchanged only when the home colors equal the new ones and no
                // lock colors are stored; then the source fields are kept and the task sees false.
                // Either way a fetch is launched on the source's scope, reporting to
                // ControllerCallback type 17 on the section.
                if (CoroutineBuilders.areEqual(source.homeWallpaperColors, wallpaperColorWrap)
                        && CoroutineBuilders.areEqual(source.lockWallpaperColors, null)) {
                    changed = false;
                }
                changedHolder.element = changed;
                if (changed) {
                    source.homeWallpaperColors = wallpaperColorWrap;
                    source.lockWallpaperColors = null;
                }
                CoroutineBuilders.launch$default(source.scope, null, null,
                        new ColorFetchTask(source, wallpaperColorWrap, callback, changedHolder, null, null), 3);
                return;
            }
            case 1: {
                ColorSectionController section = (ColorSectionController) target;
                String iconpackName = (String) value;
                // A null or empty name leaves every option untouched.
                if (!TextUtils.isEmpty(iconpackName)) {
                    ArrayList displayedOptions = section.displayedOptions;
                    LogHelper logger = Analytics.logger;
                    logger.tag("ColorSectionCtrl");
                    LogHelper.log();
                    ArrayList colorOptions = section.colorOptions;
                    // With no color options only the log call runs; otherwise every
                    // ColorCustomOption gets the name and the displayed list is cleared and
                    // refilled in place from the wallpaper, preset and color options, after which
                    // both adapters redraw.
                    if (colorOptions != null && !colorOptions.isEmpty()) {
                        for (ColorOption colorOption : section.colorOptions) {
                            if (colorOption instanceof ColorCustomOption) {
                                ((ColorCustomOption) colorOption).setIconpack_name(iconpackName);
                            }
                        }
                        displayedOptions.clear();
                        displayedOptions.addAll(section.buildOptionList(section.wallpaperOptions, section.presetOptions, section.colorOptions, false));
                        section.optionsAdapter.notifyDataSetChanged();
                        section.previewAdapter.notifyDataSetChanged();
                        Analytics.logger.tag("ColorSectionCtrl");
                        LogHelper.log();
                    } else {
                        logger.tag("ColorSectionCtrl");
                        LogHelper.log();
                    }
                }
                return;
            }
            default: {
                WidgetPreviewActivity activity = (WidgetPreviewActivity) target;
                ApplyState state = (ApplyState) value;
                // Loading shows the loading view and disables the apply button, done hides it and
                // re-enables the button, and error hides it too; a state of any other subtype
                // throws NoWhenBranchMatchedException.
                if (state instanceof ApplyLoadingState) {
                    View loading = activity.loading;
                    // A view not yet set is reported through CoroutineBuilders.throwUninitialized
                    // with the field's name before it would be used.
                    if (loading == null) {
                        CoroutineBuilders.throwUninitialized("loading");
                        throw null;
                    }
                    loading.setVisibility(View.VISIBLE);
                    View applyButton = activity.applyButton;
                    if (applyButton == null) {
                        CoroutineBuilders.throwUninitialized("applyButton");
                        throw null;
                    }
                    applyButton.setEnabled(false);
                } else if (state instanceof ApplyDoneState) {
                    View loading = activity.loading;
                    if (loading == null) {
                        CoroutineBuilders.throwUninitialized("loading");
                        throw null;
                    }
                    loading.setVisibility(View.GONE);
                    View applyButton = activity.applyButton;
                    if (applyButton == null) {
                        CoroutineBuilders.throwUninitialized("applyButton");
                        throw null;
                    }
                    applyButton.setEnabled(true);
                } else if (state instanceof ApplyErrorState) {
                    View loading = activity.loading;
                    if (loading == null) {
                        CoroutineBuilders.throwUninitialized("loading");
                        throw null;
                    }
                    loading.setVisibility(View.GONE);
                    View applyButton = activity.applyButton;
                    if (applyButton == null) {
                        CoroutineBuilders.throwUninitialized("applyButton");
                        throw null;
                    }
                    // After an error the apply button stays disabled and a short toast shows
                    // the message.
                    applyButton.setEnabled(false);
                    Toast.makeText(activity, ((ApplyErrorState) state).message, Toast.LENGTH_SHORT).show();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return;
            }
        }
    }
}
