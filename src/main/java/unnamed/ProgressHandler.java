package unnamed;

/** Reports the progress of downloads to the callbacks registered under their keys. */
public final class ProgressHandler {
}
