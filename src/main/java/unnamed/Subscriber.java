package unnamed;

/** Receives the events of a source (ErrorCallback adds the failure). */
public interface Subscriber {
}
