package unnamed;

/** Fetches items (suspending: it takes the caller's continuation). */
public interface FetchRepository {
    Object fetch(Object first, Object second, CoroutineContinuation continuation);
}
