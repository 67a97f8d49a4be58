package unnamed;

/**
 * The context a layout spec measures in; no member of it is called.
 */
public class MeasureContext {
}
