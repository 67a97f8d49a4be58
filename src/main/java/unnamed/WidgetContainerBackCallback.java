package unnamed;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet;

/** Back while the widgets to add are shown closes that list, not the flip widget's settings. */
public final class WidgetContainerBackCallback extends OnBackPressedCallback {
    private final FlipWidgetConfigBottomSheet sheet;

    public WidgetContainerBackCallback(FlipWidgetConfigBottomSheet sheet) {
        super(true);
        this.sheet = sheet;
    }

    @Override
    public void handleOnBackPressed() {
        FlipWidgetConfigBottomSheet.getBinding(sheet).flipWidgetContainer.setVisibility(View.GONE);
        remove();
    }
}
