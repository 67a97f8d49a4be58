/*
 * Wraps a container state, answering clone with duplicate and exposing that same state as its
 * delegate.
 */
package unnamed;

public final class ClonableWrapper extends BaseContainer implements Copyable {
    public ClonableWrapper(ContainerState containerState) {
        super(containerState);
    }

    @Override
    public final Object clone() {
        return duplicate();
    }

    @Override
    public final ContainerState getDelegate() {
        return state;
    }
}
