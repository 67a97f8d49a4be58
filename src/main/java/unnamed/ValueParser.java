package unnamed;

/**
 * Parses an option's text into its value (RangedIntParser); a bad value throws
 * ValueFormatException.
 */
public abstract class ValueParser {
    public abstract Object parse(String value, ParseScope context, ParseScope schema, boolean validate);
}
