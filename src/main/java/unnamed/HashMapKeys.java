package unnamed;

/** The keys that a builder's map is read with. */
public interface HashMapKeys {
}
