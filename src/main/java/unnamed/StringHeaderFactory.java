/*
 * Wrapper around one string value whose equality, hash and text follow that value.
 */
package unnamed;

public final class StringHeaderFactory {
    public StringHeaderFactory(String value) {
        this.value = value;
    }

    public final String value;

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof StringHeaderFactory) {
            // A null value throws NullPointerException here and in hashCode; any other object type
            // is simply unequal.
            return value.equals(((StringHeaderFactory) other).value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StringHeaderFactory{value='");
        return HashUtil.concat(sb, value, "'}");
    }
}
