package unnamed;

/** Type that BaseHolder implements. */
public interface MessageSource {
}
