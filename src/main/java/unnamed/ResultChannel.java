package unnamed;

/** A channel that results are handed on (DefaultInstances.placeholder). */
public final class ResultChannel {
}
