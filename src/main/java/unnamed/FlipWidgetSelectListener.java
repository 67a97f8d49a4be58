package unnamed;

import com.belnofen.s20.launcher.mode.WidgetItem;

/** Takes the widget picked from the widgets that can be added to a flip widget. */
public interface FlipWidgetSelectListener {
    void onWidgetSelected(WidgetItem item);
}
