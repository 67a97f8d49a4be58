package unnamed;

/** Hears a Transition start and end. */
public interface TransitionListener {
    void onStart(Transition transition);

    void onEnd(Transition transition);
}
