package unnamed;

/**
 * A container that hands out copies of itself.
 */
public interface Copyable extends Cloneable {
    Object clone();
}
