package unnamed;

/** The control center strip's gesture: whether it reacts, where the touch began, and whether it still may open. */
public final class TouchState {
    public boolean enabled = true;
    public float startX;
    public boolean tracking;
}
