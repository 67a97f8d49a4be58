package unnamed;

/** A theme catalogue section whose switch state DeferredActionRunnable kind 5 sets. */
public final class CatalogHolder {
    public final SwitchViewModel viewModel = new SwitchViewModel();
}
