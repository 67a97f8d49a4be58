/*
 * Value type wrapping one key string, with equality and hash taken from the key alone.
 */
package unnamed;

public final class OpaqueKey {
    public final String key;

    public OpaqueKey(String key) {
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof OpaqueKey) {
                OpaqueKey opaqueKey = (OpaqueKey) other;
                // Two keys with equal strings are equal; a null key throws here and in hashCode.
                if (this.key.equals(opaqueKey.key)) {
                    return true;
                }
                else return false;
            }
            else return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OpaqueKey(key=");
        // The builder, the key and a closing ')' go to UriMessageBuilder.append.
        return UriMessageBuilder.append(builder, this.key, ')');
    }
}
