package unnamed;

import java.util.ArrayList;

/** An animation whose listeners hear of its start and end (TargetAnimatorListener kind 1). */
public class Transition {
    public final ArrayList<TransitionListener> listeners = new ArrayList<>();
}
