package unnamed;

/**
 * An owner with its configuration, whose enabled flag OwnerFlagProvider reads.
 */
public class DefaultOwnerHolder implements OwnerHolder {
    public final Config config = new Config();

    public static final class Config {
        public boolean enabled;
    }
}
