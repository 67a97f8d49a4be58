package unnamed;

/** A behaviour of a host with its config; subclasses say whether it is enabled. */
public abstract class BaseBehavior {
    public final BehaviorHost host;
    public final BehaviorConfig config;

    public BaseBehavior(BehaviorHost host, BehaviorConfig config) {
        this.host = host;
        this.config = config;
    }

    public abstract boolean isEnabled();
}
