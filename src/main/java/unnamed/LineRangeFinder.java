/*
 * Finds line ranges in the text of the base iterator, stepping forward or backward from an offset.
 * Both directions use isLineEnd to find where a line stops, and both return null when no line
 * remains in that direction.
 */
package unnamed;

public final class LineRangeFinder extends TextSegmentIterator {

    public static LineRangeFinder instance;

    /**
     * True when offset follows a non-break character and sits at a '\n' or at the end of the text.
     * In "ab\ncd", offsets 2 and 5 are line ends.
     */
    public final boolean isLineEnd(int offset) {
        return offset > 0 && getText().charAt(offset - 1) != '\n' && (offset == getText().length() || getText().charAt(offset) == '\n');
    }

    // Skips leading line breaks, then returns the range up to the next line end.
    @Override
    public final int[] nextLineRange(int offset) {
        int length = getText().length();
        if (length > 0 && offset < length) {
            if (offset < 0) {
                offset = 0;
            }
            while (offset < length && getText().charAt(offset) == '\n') {
                if (getText().charAt(offset) != '\n' && offset != 0 && getText().charAt(offset - 1) != '\n') {
                    break;
                }
                offset++;
            }
            if (offset < length) {
                // Example: in "ab\ncd" from offset 2, the break is skipped to 3 and end grows to
                // 5, giving the range 3 to 5.
                int end = offset + 1;
                while (end < length && !isLineEnd(end)) {
                    end++;
                }
                return getRange(offset, end);
            }
        }
        return null;
    }

    @Override
    public final int[] previousLineRange(int offset) {
        int length = getText().length();
        if (length > 0 && offset > 0) {
            if (offset > length) {
                offset = length;
            }
            // From "ab\ncd" at offset 3, this backs up to 2, and the next loop moves start to 0,
            // giving 0 to 2.
            while (offset > 0 && getText().charAt(offset - 1) == '\n' && !isLineEnd(offset)) {
                offset--;
            }
            if (offset > 0) {
                int start = offset - 1;
                // Walks back until the character before start is a break, which marks the line's
                // first character.
                while (start > 0 && (getText().charAt(start) == '\n' || (start != 0 && getText().charAt(start - 1) != '\n'))) {
                    start--;
                }
                return getRange(start, offset);
            }
        }
        return null;
    }
}
