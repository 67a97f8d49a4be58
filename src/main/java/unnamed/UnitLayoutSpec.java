/*
 * Layout spec whose measure pass only runs the shared MeasureUtils setup on the node and state.
 */
package unnamed;

public final class UnitLayoutSpec extends BaseLayoutSpec {

    /**
     * Shared instance with row and column span 0 and preferred width 3.
     */
    public static final UnitLayoutSpec DEFAULT = new UnitLayoutSpec(0, 0, 3);

    public UnitLayoutSpec(int rowSpan, int colSpan, int preferredWidth) {
        super(rowSpan, colSpan, preferredWidth);
    }

    @Override
    public final void measure(MeasureContext measureContext, LayoutInfo layoutInfo,
                        MeasureNode measureNode, MeasureState measureState) {
        MeasureUtils.setup(measureNode, measureState);
    }
}
