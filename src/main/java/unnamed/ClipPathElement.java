/*
 * Group node that reports its type as "clipPath" and carries a public Boolean conserveCache.
 */
package unnamed;

public final class ClipPathElement extends GroupNode implements PathOperation {
    public Boolean conserveCache;

    @Override
    public final String getType() {
        return "clipPath";
    }
}
