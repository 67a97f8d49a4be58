package unnamed;

/** The state that a BaseContainer holds. */
public interface ContainerState {
    Object copy();
}
