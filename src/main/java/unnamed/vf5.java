package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

/** A kotlinx.coroutines MutableSharedFlow; c is its tryEmit. */
public final class vf5 {
    public final MutableSharedFlow<Object> flow;

    vf5(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }

    public boolean c(Object value) {
        return flow.tryEmit(value);
    }
}
