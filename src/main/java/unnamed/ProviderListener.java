package unnamed;

/** Told about a Cronet provider (CronetProviderKey.listener). */
public interface ProviderListener {
}
