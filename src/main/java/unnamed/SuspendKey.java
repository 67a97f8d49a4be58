package unnamed;

/** A pointer input event: its pointer samples, whose changes DispatchHolder.buildDiff works out. */
public final class SuspendKey {
    public Object samples;
}
