package unnamed;

import android.os.ParcelFileDescriptor;

/** Holds a file descriptor that is read again from its start each time. */
public final class DescriptorHolder {
    public final ParcelFileDescriptor descriptor;

    public DescriptorHolder(ParcelFileDescriptor descriptor) {
        this.descriptor = descriptor;
    }
}
