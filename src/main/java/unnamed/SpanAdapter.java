package unnamed;

/** The span that marks one emoji in a text. */
public final class SpanAdapter {
    public final SpanInfo info;

    public SpanAdapter(SpanInfo info) {
        this.info = info;
    }
}
