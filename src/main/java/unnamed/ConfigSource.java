package unnamed;

/** Holds a configuration that ImmutableMapBuilder.fromConfig reads. */
public interface ConfigSource {
    Object getConfig();
}
