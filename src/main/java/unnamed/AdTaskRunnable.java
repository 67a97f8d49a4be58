package unnamed;

/** A step after an ad event; kind 5: a closed full-screen ad's holder may be filled again. */
public final class AdTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AdTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((AdDismissCallback) target).holder.status = "none";
    }
}
