package unnamed;

/**
 * A style that StyleConfig holds.
 */
public interface StyleValue {
}
