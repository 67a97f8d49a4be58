/*
 * Parses a decimal string into an int within an inclusive range, and also rejects zero when
 * rejectZero is set. A failure throws ValueFormatException, rethrown through sneakyThrow so parse
 * needs no throws clause.
 */
package unnamed;

public final class RangedIntParser extends ValueParser {
    public final int maxValue;
    public final int minValue;
    /**
     * Off by default and set after construction: with range -5..5 and rejectZero true, "0" is
     * rejected.
     */
    public boolean rejectZero = false;

    public RangedIntParser(final int minValue, final int maxValue) {
        this.maxValue = maxValue;
        this.minValue = minValue;
    }

    @Override
    public final Object parse(String value, final ParseScope context, final ParseScope schema, boolean validate) {
        try {
            try {
                int result = Integer.parseInt(value);
                // With min 1 and max 10, "11" fails as "int value out of range: 11", while "abc"
                // gives a NumberFormatException and becomes "illegal int value: abc".
                if (result < this.minValue || result > this.maxValue || (this.rejectZero && result == 0)) {
                    throw new ValueFormatException("int value out of range: " + result);
                }
                return result;
            } catch (final NumberFormatException ignored) {
                throw new ValueFormatException(StringUtils.concat("illegal int value: ", value));
            }
        } catch (Throwable thrown) {
            // Every caught throwable is rethrown unchanged, so callers receive the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
