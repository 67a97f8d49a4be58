package unnamed;

/** The sink that a request's upload data is read into (TaskRunnable kind 9). */
public abstract class UploadSinkBase {
}
