package unnamed;

import java.io.Writer;

/** A log kept in a file that each entry is appended to at once. */
public final class RealtimeMemoryStore {
    public Writer writer;

    public RealtimeMemoryStore(Writer writer) {
        this.writer = writer;
    }
}
