package unnamed;

import androidx.webkit.WebMessagePortCompat;

import java.util.Objects;

/**
 * Holds a data item either as a string or as a byte array, together with its buffers.
 */
public final class DataAccessor {

    /**
     * Creates a new {@link DataAccessor} of the string kind.
     *
     * @param name    The string value
     * @param buffers The buffers of this accessor
     */
    public DataAccessor(String name, WebMessagePortCompat[] buffers) {
        bytes = null;
        this.name = name;
        // The buffers array is stored as passed. It is not copied or checked for null.
        this.buffers = buffers;
        kind = STRING;
    }

    /**
     * Creates a new {@link DataAccessor} of the array buffer kind.
     *
     * @param bytes   The byte array value, never null
     * @param buffers The buffers of this accessor
     */
    public DataAccessor(byte[] bytes, WebMessagePortCompat[] buffers) {
        // A null array throws NullPointerException here. The string constructor accepts a null
        // name.
        this.bytes = Objects.requireNonNull(bytes);
        name = null;
        this.buffers = buffers;
        kind = ARRAY_BUFFER;
    }

    /**
     * The string value, or null for the array buffer kind.
     */
    public final String name;

    /**
     * The byte array value, or null for the string kind.
     */
    public final byte[] bytes;

    /**
     * The buffers of this accessor.
     */
    public final WebMessagePortCompat[] buffers;

    /**
     * The kind of the value, either {@link #STRING} or {@link #ARRAY_BUFFER}.
     */
    public final int kind;

    /**
     * Checks that this accessor has the given kind.
     *
     * @param expectedKind The kind of the data item expected.
     * @throws IllegalStateException if the given kind differs from the kind of this accessor
     */
    public final void checkKind(int expectedKind) {
        // Kinds are compared as plain ints. A value other than the two codes prints as "Unknown".
        if (expectedKind != kind) {
            throw new IllegalStateException(new StringBuilder("Wrong data accessor type detected. ")
                    .append(kind == STRING ? "String" : (kind == ARRAY_BUFFER ? "ArrayBuffer" : "Unknown"))
                    .append(" expected, but got ")
                    .append(expectedKind == STRING ? "String" : (expectedKind == ARRAY_BUFFER ? "ArrayBuffer" : "Unknown"))
                    .toString());
        }
    }

    /**
     * Kind codes. Each constructor fixes kind to one of them.
     */
    private static final int STRING = 0,
            ARRAY_BUFFER = 1;

}
