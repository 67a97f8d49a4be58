/*
 * Lives in Material's bottomsheet package so it can call BottomSheetBehavior's setStateInternal
 * and read its viewRef from outside that package.
 */
package com.google.android.material.bottomsheet;

import java.lang.ref.WeakReference;

/** Reaches BottomSheetBehavior's package-private state for TargetAnimatorListener kind 3. */
public final class BottomSheetAccess {
    public static void setStateInternal(BottomSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }

    public static WeakReference<?> viewRef(BottomSheetBehavior<?> behavior) {
        return behavior.viewRef;
    }
}
