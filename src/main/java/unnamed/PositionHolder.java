package unnamed;

/** Keeps the last position reported to it (MultiActionCallback kind 14). */
public class PositionHolder {
    public LayoutPosition position;
}
