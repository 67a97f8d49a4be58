package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A fragment's pending change of a fragment container (TaskRunnable2 kinds 16, 17): a is the
 * state its view ends in (OperationState), c the fragment; c(effect) marks an effect done.
 */
public abstract class FragmentOperation {
    public int a;
    public Fragment c;

    public abstract void c(TransitionEffect effect);
}
