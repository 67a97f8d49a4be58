/*
 * Adds to OverlayCore an owner reference that starts out null.
 */
package unnamed;

public abstract class OverlayBase extends OverlayCore {
    public OverlayOwner owner = null;
}
