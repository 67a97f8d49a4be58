package unnamed;

/**
 * The state that a BaseContainer holds; no member of it is called.
 */
public class ContainerState {
}
