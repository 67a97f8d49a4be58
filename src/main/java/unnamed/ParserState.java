/*
 * Mutable holder pairing a ParserBuffer with an int length.
 */
package unnamed;

public final class ParserState {
    public ParserBuffer contentBuffer;
    public int length;
}
