package unnamed;

public final class ItemHolder {
    /**
     * job starts null. Each holder creates its own queue.
     */
    public KeyboardViewHolder job;
    public final SuspendFunction1 callbacks;
    public final JobQueue queue;

    public ItemHolder(SuspendFunction1 callbacks) {

        this.callbacks = callbacks;
        this.queue = new JobQueue();
    }
}
