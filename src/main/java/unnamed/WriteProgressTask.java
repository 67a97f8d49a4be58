package unnamed;

import android.os.AsyncTask;

/**
 * The task of a file being written (ProgressFileOutputStream counts the bytes written); it publishes the count as its progress.
 */
public abstract class WriteProgressTask<Params, Result> extends AsyncTask<Params, Integer, Result> {
    public int written;

    public static void notifyProgress(WriteProgressTask task, Integer[] values) {
        task.publishProgress(values);
    }
}
