package unnamed;

/**
 * A thread that does a tap's work off the main thread; kind picks the work and owner is the
 * listener that started it. Kind 3: the listener's target runs on this thread (ViewActionListener
 * kind 21). Not the start-up chores of BackgroundTask(Context, int), whose name its caller gave it.
 */
public final class ActionThread extends Thread {
    public final int kind;
    public final Object owner;

    public ActionThread(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((Runnable) ((ViewActionListener) owner).target).run();
                break;
        }
    }
}
