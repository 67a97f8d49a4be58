package unnamed;

/** A piece of work to run. */
public interface Task extends Runnable {
}
