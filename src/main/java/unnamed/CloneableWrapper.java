/*
 * Exposes the spec held by BaseContainer and implements clone by returning the result of
 * copyContainer(), so Object.clone is never called.
 */
package unnamed;

public final class CloneableWrapper extends BaseContainer implements Copyable {
    @Override
    public final ContainerState getSpec() {
        return spec;
    }

    @Override
    public final Object clone() {
        return copyContainer();
    }

    public CloneableWrapper(ContainerState spec) {
        super(spec);
    }
}
