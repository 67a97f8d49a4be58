package unnamed;

/** Switches between two states with an animation; finish() completes the switch (TargetAnimatorListener kind 2). */
public abstract class Toggler {
    public boolean running;
    public boolean done;

    public abstract void finish();
}
