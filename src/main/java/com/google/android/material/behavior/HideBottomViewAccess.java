package com.google.android.material.behavior;

import java.lang.reflect.Field;

/**
 * Clears HideBottomViewOnScrollBehavior's running animator for TargetAnimatorListener kind 11, as
 * the behavior's own listener does when the slide ends; the field is private in this version.
 */
public final class HideBottomViewAccess {
    public static void clearCurrentAnimator(HideBottomViewOnScrollBehavior<?> behavior) {
        try {
            Field field = HideBottomViewOnScrollBehavior.class.getDeclaredField("currentAnimator");
            field.setAccessible(true);
            field.set(behavior, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
