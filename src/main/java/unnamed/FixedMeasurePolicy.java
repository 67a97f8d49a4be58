/*
 * Measure policy whose measure always writes 0 to the output, ignoring scope, target and
 * constraints; one shared INSTANCE is provided.
 */
package unnamed;

public final class FixedMeasurePolicy extends BaseMeasurePolicy {
    public static final FixedMeasurePolicy INSTANCE = new FixedMeasurePolicy(0, 0, 3);

    @Override
    public final void measure(MeasureContext scope, MeasureTarget target, MeasureOutput output, MeasureConstraints constraints) {
        output.setValue(0);
    }

    public FixedMeasurePolicy(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
