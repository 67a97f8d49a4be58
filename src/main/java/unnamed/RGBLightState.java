package unnamed;

import android.view.View;

/** The RGB light of a settings screen's preview: apply() shows the preview's light or hides it. */
public final class RGBLightState {
    public boolean enabled = true;
    private final View preview;

    public RGBLightState(View preview) {
        this.preview = preview;
    }

    /** Shows the light at a level (0 to 100, its opacity) in the given effect mode. */
    public void apply(int mode, int level) {
        preview.setAlpha(level / 100f);
        apply();
    }

    public void apply() {
        preview.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
    }
}
