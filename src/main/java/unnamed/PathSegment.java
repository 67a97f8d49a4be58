package unnamed;

/** A triangle of the triangulation; an edge is an ImmutableMapBuilder holding its two corners. */
public final class PathSegment {
    public final Vector2D first;
    public final Vector2D second;
    public final Vector2D third;

    public PathSegment(Vector2D first, Vector2D second, Vector2D third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    private boolean isCorner(Object v) {
        return v == this.first || v == this.second || v == this.third;
    }

    public boolean hasEdge(ImmutableMapBuilder edge) {
        return isCorner(edge.primary) && isCorner(edge.secondary);
    }

    /** The corner that is not on the edge. */
    public Vector2D intersect(ImmutableMapBuilder edge) {
        if (this.first != edge.primary && this.first != edge.secondary) {
            return this.first;
        }
        return this.second != edge.primary && this.second != edge.secondary ? this.second : this.third;
    }
}
