package unnamed;

import com.iconlib.edit.studio.bean.Logo;

/** The Icon Studio's logo panel: its sliders move, turn and size the logo it edits. */
public class LogoEditPanel {
    private final Logo logo;

    public LogoEditPanel(Logo logo) {
        this.logo = logo;
    }

    public Logo getLogo() {
        return logo;
    }
}
