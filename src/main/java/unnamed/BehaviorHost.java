package unnamed;

/** The host of a BaseBehavior. */
public interface BehaviorHost {
}
