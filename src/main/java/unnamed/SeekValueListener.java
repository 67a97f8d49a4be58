package unnamed;

/** Follows a slider, named by its tag: its drag starts, then each value it takes. */
public interface SeekValueListener {
    void onStarted();

    void onProgressChanged(String tag, float progress);
}
