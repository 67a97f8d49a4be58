package unnamed;

/**
 * How a child is laid out: the rows and columns it spans and its preferred width; each spec
 * measures the node it is given (UnitLayoutSpec).
 */
public abstract class BaseLayoutSpec {
    public final int rowSpan;
    public final int colSpan;
    public final int preferredWidth;

    public BaseLayoutSpec(int rowSpan, int colSpan, int preferredWidth) {
        this.rowSpan = rowSpan;
        this.colSpan = colSpan;
        this.preferredWidth = preferredWidth;
    }

    public abstract void measure(MeasureContext measureContext, LayoutInfo layoutInfo, MeasureNode measureNode, MeasureState measureState);
}
