/*
 * Lambda that captures a node's state, measurer, layout scope, pixel size and insets, then runs
 * LayoutBuilder.layout with them once invoked with a MeasureScope.
 */
package unnamed;

public final class LayoutLambda extends Lambda0 implements SuspendFunction1 {
    public final int heightPx;
    public final LayoutInsets insets;
    public final LayoutScope layoutScope;
    public final Measurer measurer;
    public final NodeState nodeState;
    public final int widthPx;

    public LayoutLambda(NodeState nodeState, Measurer measurer, LayoutScope layoutScope, int widthPx, int heightPx, LayoutInsets insets) {
        super(1);
        this.nodeState = nodeState;
        this.measurer = measurer;
        this.layoutScope = layoutScope;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object obj) {
        MeasureScope scope = (MeasureScope) obj;

        // The value passed to LayoutBuilder as constraints comes from layoutScope at call time,
        // not from construction.
        Constraints constraints = layoutScope.getLayoutDirection();
        LayoutOptions options = this.insets.options;

        LayoutBuilder.layout(scope, nodeState, measurer, constraints, widthPx, heightPx, options);

        // The work is done synchronously, so the completion marker is returned at once.
        return CoroutineSingletons2.VALUE;
    }
}
