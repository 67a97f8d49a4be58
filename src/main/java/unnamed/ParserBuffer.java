package unnamed;

/**
 * The content buffer that ParserState holds; no member of it is called.
 */
public class ParserBuffer {
}
