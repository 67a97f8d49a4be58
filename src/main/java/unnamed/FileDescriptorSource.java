package unnamed;

import android.os.ParcelFileDescriptor;

/** Gives a file descriptor to read from its start. */
public interface FileDescriptorSource {
    ParcelFileDescriptor openDescriptor();
}
