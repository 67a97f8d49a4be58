package unnamed;

/** What can be copied with clone(). */
public interface Copyable extends Cloneable {
    Object clone();
}
