package unnamed;

/** The text input service of a view: the keyboard requests queued for the next frame. */
public final class ConnectionHolder {
    public final KeyboardViewHolder viewHolder;
    public final ArrayCollection commandQueue = new ArrayCollection();
    public Runnable pendingFrame;

    public ConnectionHolder(KeyboardViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
