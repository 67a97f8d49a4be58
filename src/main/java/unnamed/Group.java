package unnamed;

/** A transition of several parts; once cancelled its listeners hear no more starts (TargetAnimatorListener kind 7). */
public class Group extends Transition {
    public boolean cancelled;
}
