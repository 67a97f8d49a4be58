package unnamed;

import java.io.Writer;

/** A log file kept open for writing; DispatchRunnable kind 12 closes it. */
public final class MemoryStore {
    public Writer writer;
}
