package unnamed;

import android.animation.TimeInterpolator;

/** A floating menu's opening animation: its animator (animatorRef.holder), from and to values and interpolator. */
public final class MenuAnimationSpec {
    /** The reference to the holder of the animator. */
    public static final class Ref {
        public final Object holder;

        Ref(Object holder) {
            this.holder = holder;
        }
    }

    public final Ref animatorRef;
    public final float fromValue;
    public final float toValue;
    public final TimeInterpolator interpolator;

    public MenuAnimationSpec(AnimatorHolder holder, float fromValue, float toValue, TimeInterpolator interpolator) {
        this.animatorRef = new Ref(holder);
        this.fromValue = fromValue;
        this.toValue = toValue;
        this.interpolator = interpolator;
    }
}
