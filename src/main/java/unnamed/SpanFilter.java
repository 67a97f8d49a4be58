package unnamed;

/** Hears each emoji found in a text, with its range; returns whether to go on (emoji2's processing callback). */
public interface SpanFilter {
    boolean filterSpan(CharSequence charSequence, int start, int end, SpanInfo spanInfo);
}
