package unnamed;

/** A list whose rows can be selected (TaskRunnable3 kind 10 clears the selection). */
public final class SelectionListHost {
    public SelectionAdapter adapter;
}
