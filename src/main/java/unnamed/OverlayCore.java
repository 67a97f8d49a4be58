package unnamed;

/**
 * Base of the overlays (OverlayBase); it adds no member that a caller uses.
 */
public abstract class OverlayCore {
}
