package unnamed;

import android.app.Activity;
import android.widget.Toast;

/** Tells the user on the UI thread that extracting an icon pack (ExtractIconPackJob, variant) failed. */
public final class UiErrorReporter implements Runnable {
    public final Activity activity;
    public final Exception error;
    public final int variant;

    public UiErrorReporter(Activity activity, Exception error, int variant) {
        this.activity = activity;
        this.error = error;
        this.variant = variant;
    }

    @Override
    public void run() {
        Toast.makeText(activity, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
    }
}
