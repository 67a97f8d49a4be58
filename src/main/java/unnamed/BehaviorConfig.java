package unnamed;

/** The config of a BaseBehavior. */
public class BehaviorConfig {
}
