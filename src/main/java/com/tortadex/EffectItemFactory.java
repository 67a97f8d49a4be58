package com.tortadex;

import com.tortadex.newtoncradle.NewtonCradleItem;
import com.tortadex.particle.PictureParticleItem;

/** The item of a picture effect by its name, with its settings in PictureEffectPrefs. */
public class EffectItemFactory {

    /** "pendulums" is the Newton's cradle; the others are picture particles; null for another name. */
    public static LiveEffectItem createItem(String name) {
        if ("pendulums".equals(name)) {
            return new NewtonCradleItem(-1, -1, name);
        }
        if ("picture_disc".equals(name) || "picture_paper".equals(name) || "picture_bubbles".equals(name)) {
            return new PictureParticleItem(-1, -1, name, 0);
        }
        return null;
    }
}
