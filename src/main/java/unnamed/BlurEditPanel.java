package unnamed;

import com.iconlib.edit.studio.bean.Blur;

/** The Icon Studio's blur panel: the blur that its sliders set. */
public final class BlurEditPanel {
    private final Blur blur = new Blur();

    public Blur getBlur() {
        return blur;
    }
}
