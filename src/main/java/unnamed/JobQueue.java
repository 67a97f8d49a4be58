package unnamed;

/** The queue of an ItemHolder. */
public final class JobQueue {
}
