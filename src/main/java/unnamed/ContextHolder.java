package unnamed;

/** Holds a value that can be cleared. */
public interface ContextHolder {
    void setValue(Object value);
}
