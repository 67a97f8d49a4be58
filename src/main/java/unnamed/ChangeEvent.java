package unnamed;

/** Says that something changed. */
public final class ChangeEvent {
}
