package unnamed;

/** A random element of a range (Kotlin's IntRange.random()). */
public final class RangeRandom {
    public static int pick(IndexRange range) {
        if (range.first > range.last) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range.first + ".." + range.last);
        }
        return DefaultRandom.instance.nextInt(range.first, range.last + 1);
    }
}
