package unnamed;

/** Shows a switch widget icon's state again, on the main thread. */
public final class RefreshRunnable implements Runnable {
    public final int kind;
    public final IconStateView view;

    public RefreshRunnable(int kind, IconStateView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        int state = view.getState();
        if (state >= 0 && state < view.icons.length) {
            view.iconView.setImageResource(view.icons[state]);
        }
    }
}
