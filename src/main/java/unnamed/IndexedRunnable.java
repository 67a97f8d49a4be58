package unnamed;

/** Work for an executor, chosen by kind: 27 = the icon pack manager reads its applied and previewed packs. */
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 27) {
            ((IconPackManager) target).readSelection();
        }
    }
}
