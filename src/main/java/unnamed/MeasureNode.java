package unnamed;

/**
 * A node that a layout spec measures.
 */
public class MeasureNode {
}
