package unnamed;

public final class SuperContainer extends BaseContainer implements Copyable {
    @Override
    public final Object clone() {
        return duplicate();
    }

    @Override
    public final ContainerState getSource() {
        return this.source;
    }

    public SuperContainer(ContainerState containerState) {
        super(containerState);
    }
}
