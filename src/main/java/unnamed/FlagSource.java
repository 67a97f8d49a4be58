package unnamed;

/**
 * A source of one on/off flag (OwnerFlagProvider).
 */
public interface FlagSource {
    boolean isEnabled();
}
