package androidx.appcompat.widget;

/** Reaches ActionBarOverlayLayout's package-private animation state for TargetAnimatorListener kind 0. */
public final class ActionBarOverlayAccess {
    /** What the layout's own top animator listener does when the animation ends. */
    public static void clearTopAnimator(ActionBarOverlayLayout layout) {
        layout.mCurrentActionBarTopAnimator = null;
        layout.mAnimatingForFling = false;
    }
}
