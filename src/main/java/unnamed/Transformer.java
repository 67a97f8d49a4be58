package unnamed;

/**
 * Maps any object to an InputFuture; each implementation decides how.
 */
public interface Transformer {
    InputFuture apply(Object obj);
}
