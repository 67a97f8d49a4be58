package unnamed;

/** Runs an animation step; when it ends it finishes and hands its payload on (TargetAnimatorListener kinds 5 and 13). */
public abstract class Sequencer {
    /** Hears a Sequencer end. */
    public interface EndListener {
        void onEnd(Payload payload);
    }

    public EndListener listener;
    public Object payload;

    public abstract void finish();
}
