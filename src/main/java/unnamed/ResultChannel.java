package unnamed;

/** A channel that results are handed on (DefaultInstances.placeholder). */
public final class ResultChannel {
    /** The results sent and not taken yet, oldest first. */
    public final java.util.ArrayDeque<ResultWrapper> pending = new java.util.ArrayDeque<>();

    public void send(ResultWrapper result) {
        pending.add(result);
    }
}
