package unnamed;

import android.os.AsyncTask;

/**
 * The task of an upload (ProgressFileOutputStream counts the bytes sent); it publishes the count as its progress.
 */
public abstract class UploadTask<Params, Result> extends AsyncTask<Params, Integer, Result> {
    public int uploaded;

    public static void notifyProgress(UploadTask task, Integer[] values) {
        task.publishProgress(values);
    }
}
