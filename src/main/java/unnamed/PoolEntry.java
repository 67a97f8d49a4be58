package unnamed;

/** An entry of a pool, taken and given back. */
public final class PoolEntry {
}
