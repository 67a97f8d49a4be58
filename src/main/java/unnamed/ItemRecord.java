package unnamed;

/**
 * The record that RemovedItem wraps; it prints through its own toString.
 */
public class ItemRecord {
}
