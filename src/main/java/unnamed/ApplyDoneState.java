package unnamed;

/** The apply is done. */
public final class ApplyDoneState extends ApplyState {
}
