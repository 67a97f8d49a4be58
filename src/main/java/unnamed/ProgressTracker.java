package unnamed;

import android.os.AsyncTask;

/** A task that counts the bytes written for it and publishes the count as its progress. */
public abstract class ProgressTracker extends AsyncTask<Object, Integer, Object> {
    public int bytesWritten;

    public static void reportProgress(ProgressTracker tracker, Integer[] progress) {
        tracker.publishProgress(progress);
    }
}
