package unnamed;

/** A fragment operation that a TransitionEffect runs. */
public final class TransitionEntry {
    public final FragmentOperation operation;

    public TransitionEntry(FragmentOperation operation) {
        this.operation = operation;
    }
}
