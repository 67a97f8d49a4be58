package com.google.android.material.behavior;

/**
 * Reads the package-private swipe direction of Material's SwipeDismissBehavior (split packages
 * work on the class path), for the merged action DispatchHolder's swipe-dismiss case.
 */
public final class SwipeDismissAccess {
    public static int swipeDirection(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
