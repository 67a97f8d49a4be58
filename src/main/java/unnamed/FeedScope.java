package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** A feed that loads on the main thread; a failed load draws its list again (MultiActionCallback kind 19). */
public class FeedScope implements kotlinx.coroutines.CoroutineScope {
    private final kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.MainScope();
    public RecyclerView.Adapter<?> adapter;

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
