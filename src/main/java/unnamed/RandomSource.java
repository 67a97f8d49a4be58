package unnamed;

/** A source of random numbers (Kotlin's Random). */
public interface RandomSource {
    int nextInt(int from, int until);
}
