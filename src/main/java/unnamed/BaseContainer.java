package unnamed;

/**
 * A container of a ContainerState that copies itself field by field (SuperContainer,
 * TreeNodeWrapper).
 */
public abstract class BaseContainer implements Cloneable {
    public final ContainerState state;

    public BaseContainer(ContainerState state) {
        this.state = state;
    }

    public ContainerState getState() {
        return state;
    }

    public final Object copy() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
