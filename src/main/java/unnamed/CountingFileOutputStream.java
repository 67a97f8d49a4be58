/*
 * File stream that adds the byte count to a shared ProgressTracker after each array write
 * succeeds, then reports the new running total.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class CountingFileOutputStream extends FileOutputStream {
    public final ProgressTracker counter;

    public CountingFileOutputStream(final ProgressTracker progressTracker, final File file) throws FileNotFoundException {
        super(file);
        counter = progressTracker;
    }

    @Override
    public final void write(final byte[] b, final int off, final int len) throws IOException {
        super.write(b, off, len);
        Integer[] progress = new Integer[1];
        // If super.write throws, nothing is added. Writes of 100 and then 50 bytes report 100,
        // then 150.
        progress[0] = counter.bytesWritten += len;
        ProgressTracker.reportProgress(counter, progress);
    }
}
