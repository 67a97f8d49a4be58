package unnamed;

/** A stream that can be read again from its start (DispatchHolder kind 2). */
public interface StreamRewinder {
    Object rewindAndGet();

    void cleanup();
}
