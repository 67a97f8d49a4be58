package unnamed;

/**
 * A bottom sheet's window-inset settings and the insets last applied to it, as its insets
 * listener (T9SearchStore with a sheet as host) reads and writes them.
 */
public class SheetInsets {
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;
    public int peekHeight;
    public int peekHeightMin;

    /** The sheet's peek height keeps clear of the bottom inset. */
    public void updatePeekHeight() {
        peekHeight = peekHeightMin + insetBottom;
    }
}
