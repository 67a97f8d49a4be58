package unnamed;

/** Where a free-style pattern puts a cell: its left and top in pixels within the page. */
public final class CellPosition {
    public final int x;
    public final int y;

    public CellPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
