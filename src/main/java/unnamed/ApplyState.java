package unnamed;

/** The state of a theme store item's apply: loading, done, or failed with a message. */
public abstract class ApplyState {
}
