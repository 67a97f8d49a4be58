package unnamed;

/** A triangle edge with its distance to a point; sorts nearest first. */
public final class DistanceEntry implements Comparable<DistanceEntry> {
    public final ImmutableMapBuilder edge;
    public final double distance;

    public DistanceEntry(ImmutableMapBuilder edge, double distance) {
        this.edge = edge;
        this.distance = distance;
    }

    @Override
    public int compareTo(DistanceEntry other) {
        return Double.compare(this.distance, other.distance);
    }
}
