package unnamed;

/** An input of BaseMeasurePolicy.measure. */
public interface MeasureTarget {
}
