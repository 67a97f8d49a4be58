package unnamed;

/**
 * Measuring helpers of the layout specs.
 */
public final class MeasureUtils {
    /**
     * Starts measuring a node: the state holds it from now on.
     */
    public static void setup(MeasureNode measureNode, MeasureState measureState) {
        measureState.holder = measureNode;
    }
}
