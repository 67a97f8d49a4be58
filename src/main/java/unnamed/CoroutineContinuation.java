package unnamed;

/** A continuation of a suspend call. */
public interface CoroutineContinuation {
}
