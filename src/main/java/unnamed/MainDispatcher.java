/*
 * Coroutine dispatcher that forwards every task to Dispatchers.Default and always reports that
 * dispatch is needed.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class MainDispatcher extends CoroutineDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // getClass throws NullPointerException on a null argument before anything is forwarded.
        coroutineContext.getClass();
        runnable.getClass();
        dispatcher.dispatch(coroutineContext, runnable);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        coroutineContext.getClass();
        dispatcher.getClass();
        // Returning true sends every resumption through dispatch instead of running it in place.
        return true;
    }
}
