package unnamed;

/** A corner radius in pixels. */
public final class CornerRadius {
    public final int px;

    public CornerRadius(int px) {
        this.px = px;
    }
}
