/*
 * Pairs a Cronet provider with a listener, while equality and hashing use the provider alone.
 */
package unnamed;

import org.chromium.net.CronetProvider;

public final class CronetProviderKey {
    public CronetProvider provider;
    public ProviderListener listener;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CronetProviderKey) {
            // Keys that differ only in listener compare equal.
            return this.provider.equals(((CronetProviderKey) obj).provider);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.provider.hashCode();
    }
}
