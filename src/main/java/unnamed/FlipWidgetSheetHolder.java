package unnamed;

import com.belnofen.s20.widget.flip.FlipWidgetConfigBottomSheet;

/** The flip widget's settings sheet, for its "add widget" click (ClickDispatcher kind 7). */
public final class FlipWidgetSheetHolder {
    public final FlipWidgetConfigBottomSheet sheet;

    public FlipWidgetSheetHolder(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }
}
