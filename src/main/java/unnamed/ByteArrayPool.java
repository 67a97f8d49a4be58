package unnamed;

/** Byte arrays kept for reuse by the stream readers. */
public interface ByteArrayPool {
    void put(byte[] array);
}
