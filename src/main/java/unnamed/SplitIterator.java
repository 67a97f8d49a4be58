/*
 * Walks a text left to right, returning each substring up to the next occurrence of the splitter's
 * separator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The pieces of a text between its splitter's separators, one by one. */
public final class SplitIterator implements Iterator<String> {
    public final SplitStrategy strategy;
    public final TextSplitter splitter;
    public final CharSequence sequence;
    private int start;

    public SplitIterator(SplitStrategy strategy, TextSplitter splitter, CharSequence sequence) {
        this.strategy = strategy;
        this.splitter = splitter;
        this.sequence = sequence;
    }

    @Override
    public boolean hasNext() {
        // start may equal the length, so "a,b," split on "," gives "a", "b", then a final "", and
        // an empty text gives one "".
        return start <= sequence.length();
    }

    @Override
    public String next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        String text = sequence.toString();
        int end = splitter.separator.isEmpty() ? -1 : text.indexOf(splitter.separator, start);
        if (end < 0) {
            end = text.length();
        }
        String piece = text.substring(start, end);
        // Steps past the separator; with an empty one the whole rest is a single piece and the
        // added 1 ends iteration.
        start = end + Math.max(1, splitter.separator.length());
        return piece;
    }
}
