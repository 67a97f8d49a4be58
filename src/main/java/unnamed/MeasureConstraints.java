package unnamed;

/** An input of BaseMeasurePolicy.measure. */
public interface MeasureConstraints {
}
