package unnamed;

/** The apply runs. */
public final class ApplyLoadingState extends ApplyState {
}
