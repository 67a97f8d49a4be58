package unnamed;

import com.belnofen.s20.launcher.Launcher;

/** The popup that edits a widget held by a flip widget (its colours); the flip widget's settings make it. */
public final class WidgetEditPopup {
    public final Launcher launcher;

    public WidgetEditPopup(Launcher launcher) {
        this.launcher = launcher;
    }
}
