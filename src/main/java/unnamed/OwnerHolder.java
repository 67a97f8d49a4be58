package unnamed;

/**
 * The owner that an OwnerFlagProvider reads its flag from.
 */
public interface OwnerHolder {
}
