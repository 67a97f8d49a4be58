package unnamed;

/** The bytes read so far of a download whose progress is reported (DispatchRunnable kind 10). */
public final class ProgressUpdate {
    public final ProgressInfo info;
    public final long bytesRead;

    public ProgressUpdate(ProgressInfo info, long bytesRead) {
        this.info = info;
        this.bytesRead = bytesRead;
    }
}
