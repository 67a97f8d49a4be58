package androidx.viewpager2.adapter;

/** Reaches FragmentStateAdapter's package-private lifecycle enforcer for unnamed.PageChangeListener kind 0. */
public final class FragmentStateAdapterAccess {
    public static void updateFragmentMaxLifecycle(Object enforcer, boolean dataSetChanged) {
        ((FragmentStateAdapter.FragmentMaxLifecycleEnforcer) enforcer).updateFragmentMaxLifecycle(dataSetChanged);
    }
}
