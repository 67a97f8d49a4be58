package unnamed;

/**
 * Owner of an overlay (OverlayBase.owner); no member of it is called.
 */
public interface OverlayOwner {
}
