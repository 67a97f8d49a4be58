/*
 * A BaseBehavior that reports itself as always enabled, passing its host and config straight to
 * the superclass.
 */
package unnamed;

public final class EnabledBehavior extends BaseBehavior {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    public EnabledBehavior(BehaviorHost behaviorHost, BehaviorConfig behaviorConfig) {
        super(behaviorHost, behaviorConfig);
    }
}
