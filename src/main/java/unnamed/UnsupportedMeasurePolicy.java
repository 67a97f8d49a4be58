/*
 * Measure-policy base that rejects intrinsic measurement. All four intrinsic min and max methods
 * throw IllegalStateException with the message given at construction. Subclasses supply the other
 * MeasurePolicy members.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedMeasurePolicy implements MeasurePolicy {

    public final String message;

    public UnsupportedMeasurePolicy(String str) {
        this.message = str;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
