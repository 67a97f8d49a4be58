package unnamed;

/** The view that pointer positions are measured in. */
public interface RootView {
    /** A position on the screen (packed x and y) in this view's own coordinates. */
    long toLocalPosition(long screenPosition);
}
