package unnamed;

import android.view.View;

/** A popup whose content view AlphaScaleUpdater fades (mode 0) or scales. */
public class AnimatedPopup {
    public View contentView;
}
