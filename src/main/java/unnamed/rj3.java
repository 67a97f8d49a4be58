package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' Dispatchers.Main. */
public final class rj3 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();
}
