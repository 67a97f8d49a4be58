package unnamed;

/** A nested-scroll node whose settings are brought up to date on request. */
public interface NestedScrollConfig {
    void update(boolean force);
}
