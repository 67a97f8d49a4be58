/*
 * Views a range of a byte array as ByteData by keeping the array reference, a start offset and a
 * length. No bytes are copied when a slice is built. Sub-slices share the same array and shift the
 * offset. Reads, writes, copies and hashing all start at offset. Equality works directly against
 * FullByteData or another slice and hands any other type to that object's own equalsSlice.
 */
package unnamed;

public final class ByteArraySlice extends ByteData {
    public final byte[] bytes;
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] bytes, int offset, int length) {
        // The range is checked against the array size before any field is set, so a bad offset or
        // length fails at construction.
        ByteData.checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final ByteData subSlice(int start, int end) {
        // start and end are relative to this slice, and the returned count is the new length: a
        // slice at offset 4 with subSlice(2, 5) gives offset 6, length 3.
        int length = ByteData.checkRange(start, end, this.length);
        if (length == 0) {
            // Empty ranges share the ByteData.EMPTY instance instead of making a zero-length
            // slice.
            return ByteData.EMPTY;
        }
        return new ByteArraySlice(this.bytes, this.offset + start, length);
    }

    @Override
    public final void copyTo(int count, byte[] target) {
        // Copies the first count bytes of this slice into target from index 0; count is not
        // checked against length here.
        System.arraycopy(this.bytes, this.offset, target, 0, count);
    }

    @Override
    public final void writeTo(ByteOutput stream) throws ByteOutputException {
        stream.write(this.bytes, this.offset, this.length);
    }

    @Override
    public final boolean equalsSlice(ByteData other) {
        if (!(other instanceof FullByteData) && !(other instanceof ByteArraySlice)) {
            // Types other than the two array-backed ones are compared by calling their own
            // equalsSlice with this slice as the argument.
            return other.equalsSlice(this);
        }
        if (this.length > other.size()) {
            throw new IllegalArgumentException("Length too large: " + this.length + this.length);
        }
        if (this.length <= other.size()) {
            byte[] thisBytes = this.bytes;
            int thisOffset = this.offset;
            if (other instanceof FullByteData) {
                // A FullByteData is compared from its index 0 over this slice's length.
                return ByteData.rangeEquals(thisBytes, thisOffset, ((FullByteData) other).bytes, 0, this.length);
            } else if (other instanceof ByteArraySlice) {
                ByteArraySlice otherSlice = (ByteArraySlice) other;
                return ByteData.rangeEquals(thisBytes, thisOffset, otherSlice.bytes, otherSlice.offset, this.length);
            } else {
                return other.subSlice(0, this.length).equals(this.subSlice(this.offset, this.length + this.offset));
            }
        } else {
            ErrorReporter.report(StringUtils.joinInts(this.length, other.size(), "Ran off end of other: 0, ", ", "));
            return false;
        }
    }

    @Override
    public final byte byteAt(int index) {
        // The index is relative to the slice and is bounded only by the backing array, not by
        // length.
        return this.bytes[this.offset + index];
    }

    @Override
    public final int partialHash(int hash, int length) {
        byte[] array = this.bytes;
        // Hashes length bytes of the backing array starting at this slice's offset, continuing
        // from the given hash value.
        return ByteHashing.hashRange(hash, this.offset, length, array);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
