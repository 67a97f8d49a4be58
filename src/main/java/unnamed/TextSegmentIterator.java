package unnamed;

/** Walks a text by segments: each call gives the [start, end] range of the next or previous one. */
public abstract class TextSegmentIterator {
    public String text;

    public final void initialize(String text) {
        this.text = text;
    }

    public final String getText() {
        return text;
    }

    public final int[] getRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        return new int[]{start, end};
    }

    public abstract int[] nextLineRange(int offset);

    public abstract int[] previousLineRange(int offset);
}
