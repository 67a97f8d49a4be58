package unnamed;

import android.util.Log;

/**
 * A result's receiver; kind picks the case and holder is what it works on. Kind 17: the theme &
 * wallpaper screen's colours are applied.
 */
public final class ResultSink implements CompletionCallback {
    public final int kind;
    public final Object holder;

    public ResultSink(int kind, Object holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Throwable t) {
        Log.e("ResultSink", "failed (" + kind + ")", t);
    }
}
