package androidx.slice;

/**
 * Stand-in for AndroidX Slice's SliceMetadata (the slice library is served by no registry here):
 * a slice's expiry, an absolute time; 0 and -1 mean that it never expires.
 */
public class SliceMetadata {
    public long expiry;

    public boolean isExpired() {
        return expiry != 0 && expiry != -1 && System.currentTimeMillis() > expiry;
    }
}
