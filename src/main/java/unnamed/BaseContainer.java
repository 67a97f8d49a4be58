package unnamed;

/** A container of a ContainerState that can be copied (ClonableWrapper, CloneableWrapper). */
public abstract class BaseContainer {
    public final ContainerState state;
    public final ContainerState spec;

    public BaseContainer(ContainerState state) {
        this.state = state;
        this.spec = state;
    }

    /** A new container of a copy of the state. */
    public Object duplicate() {
        return state.copy();
    }

    public Object copyContainer() {
        return duplicate();
    }

    public ContainerState getDelegate() {
        return state;
    }

    public ContainerState getSpec() {
        return spec;
    }
}
