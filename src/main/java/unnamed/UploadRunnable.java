package unnamed;

/** A step of an upload that may fail (TaskRunnable kind 9). */
public interface UploadRunnable {
    void runTask() throws Exception;
}
