package unnamed;

/** A theme section whose switch state DeferredActionRunnable kind 3 sets. */
public final class TaskHolder {
    public final SwitchViewModel viewModel = new SwitchViewModel();
}
