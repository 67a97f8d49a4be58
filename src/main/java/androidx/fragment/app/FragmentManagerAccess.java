/*
 * Sits in FragmentManager's package so it reads the back-stack listener list directly.
 */
package androidx.fragment.app;

import java.util.ArrayList;

/** Reaches FragmentManager's package-private back-stack listeners for unnamed.MultiTaskRunnable kind 26. */
public final class FragmentManagerAccess {
    public static ArrayList<FragmentManager.OnBackStackChangedListener> backStackChangeListeners(FragmentManager manager) {
        // A null field gives a new empty list that the manager never sees.
        return manager.mBackStackChangeListeners != null ? manager.mBackStackChangeListeners : new ArrayList<>();
    }
}
