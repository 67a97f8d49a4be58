/*
 * Pairs a callback function with a new JobQueue; job stays null until assigned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ItemHolder {
    public KeyboardViewHolder job;
    public final Function1 callbacks;
    public final JobQueue queue;

    public ItemHolder(Function1 callbacks) {

        this.callbacks = callbacks;
        this.queue = new JobQueue();
    }
}
