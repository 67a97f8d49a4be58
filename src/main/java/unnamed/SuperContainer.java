/*
 * A BaseContainer that exposes its state and implements clone by returning duplicate() from the
 * base class.
 */
package unnamed;

public final class SuperContainer extends BaseContainer implements Copyable {
    @Override
    public final Object clone() {
        return duplicate();
    }

    public final ContainerState getSource() {
        return this.state;
    }

    public SuperContainer(ContainerState containerState) {
        super(containerState);
    }
}
