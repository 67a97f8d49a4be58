/*
 * Mutable holder of an enabled flag plus start and end indices.
 */
package unnamed;

public final class ViewportState {

    public boolean enabled;

    public int startIndex, endIndex;

}
