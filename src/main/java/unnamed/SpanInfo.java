package unnamed;

/** An emoji found in a text; flag bit 4 marks one that is not to be drawn as a span. */
public class SpanInfo {
    public int flags;
}
