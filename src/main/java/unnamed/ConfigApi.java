package unnamed;

/** The configuration service that a ConfigHolder holds (DispatchHolder kind 14 keeps it). */
public interface ConfigApi {
}
