package unnamed;

/** Applies a group of colours. */
public interface ColorGroupApplier {
    void applyColorGroup();
}
