/*
 * Container wrapper whose clone returns duplicate() and whose getState exposes the inherited
 * state.
 */
package unnamed;

public final class TreeNodeWrapper extends BaseContainer implements Copyable {
    public TreeNodeWrapper(ContainerState containerState) {
        super(containerState);
    }

    public final ContainerState getState() {
        return state;
    }

    @Override
    public final Object clone() {
        return duplicate();
    }
}
