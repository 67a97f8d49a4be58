package unnamed;

/** A position in a layout, by its x and y. */
public class LayoutPosition {
    public final int x;
    public final int y;

    public LayoutPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
