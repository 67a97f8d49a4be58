package unnamed;

/** A measure policy made with three flags; measure writes the result to the output. */
public abstract class BaseMeasurePolicy {
    public final int first;
    public final int second;
    public final int flags;

    public BaseMeasurePolicy(int first, int second, int flags) {
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    public abstract void measure(MeasureContext scope, MeasureTarget target, MeasureOutput output, MeasureConstraints constraints);
}
