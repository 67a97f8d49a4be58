/*
 * Builds the RGB light state from the preview view and a GL light state beside it; both getters
 * return these same instances.
 */
package unnamed;

import android.view.View;

/** The lights of a light settings screen's preview. */
public final class LightHolder {
    private final RGBLightState rgbLight;
    private final RGBLightGLState rgbLightGL = new RGBLightGLState();

    public LightHolder(View preview) {
        rgbLight = new RGBLightState(preview);
    }

    public RGBLightState getRGBLight() {
        return rgbLight;
    }

    public RGBLightGLState getRGBLightGL() {
        return rgbLightGL;
    }
}
