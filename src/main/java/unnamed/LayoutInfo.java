package unnamed;

/**
 * The layout a spec measures for; no member of it is called.
 */
public class LayoutInfo {
}
